/*
 * Suspends while collecting the repository's store detail flow into StoreDetailDeferredCollector.
 */
package com.course.fleupart.ui.screen.dashboard.profile

internal suspend fun ProfileViewModel.loadStoreDetailDeferred() {
    profileRepository.getStoreDetail().collect(StoreDetailDeferredCollector(this))
}
