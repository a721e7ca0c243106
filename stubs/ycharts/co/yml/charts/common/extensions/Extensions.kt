// Stand-in for the one member of co.yml:ycharts that the app calls (that library is not served).
package co.yml.charts.common.extensions

fun Any?.isNotNull(): Boolean = this != null
