/*
 * Collects store products for the current storeDetail id. It passes an empty id when no detail is
 * loaded.
 */
package com.course.fleupart.ui.screen.dashboard.profile

internal suspend fun ProfileViewModel.loadStoreProductsDeferred() {
    profileRepository.getStoreProducts(storeDetail.value?.id.orEmpty())
        .collect(StoreProductsDeferredCollector(this))
}
