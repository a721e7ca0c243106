/*
 * Suspends while collecting the repository's store address flow into
 * StoreAddressDeferredCollector.
 */
package com.course.fleupart.ui.screen.dashboard.profile

internal suspend fun ProfileViewModel.loadStoreAddressDeferred() {
    profileRepository.getStoreAddress().collect(StoreAddressDeferredCollector(this))
}
