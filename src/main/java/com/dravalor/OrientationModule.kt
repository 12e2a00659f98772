/*
 * Lets JavaScript, via the module name OrientationControl, lock the current Android activity to
 * portrait or release it to user-chosen rotation, and the package registers this one module with
 * no view managers.
 */
package com.dravalor

import android.app.Activity
import android.content.pm.ActivityInfo

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class OrientationModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String = "OrientationControl"

    /**
     * Null when no activity is attached, so both methods then do nothing.
     */
    private fun getActivity(): Activity? = currentActivity

    @ReactMethod
    fun lockToPortrait() {
        getActivity()?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    @ReactMethod
    fun unlockAllOrientations() {
        // USER follows the user's rotation preference, and no earlier orientation is restored.
        getActivity()?.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_USER
    }
}

class OrientationPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext) = listOf(OrientationModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext) = emptyList<Nothing>()
}
