/*
 * Immutable value holding one panorama's ids, coordinates, camera zoom, tilt, bearing and an
 * optional url.
 */
package com.dorvivia.developer.caller.ui.streetview.entity

data class StreetViewBean(
    val panoId : String,
    val placeId: String,
    val lat:Double,
    val lng:Double,
    val cameraZoom:Float,
    val cameraTilt:Float,
    val cameraBearing:Float,
    val url:String?
)
