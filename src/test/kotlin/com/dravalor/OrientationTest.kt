/*
 * Runs two Robolectric tests against one plain activity: the first gets the orientation module
 * from its React Native package and checks the activity's requested orientation before and after
 * the context gets a host activity; the second drives autofill, keyboard-cluster and
 * priority-queue helpers on Material views.
 */
package com.dravalor

import android.app.Activity
import android.content.pm.ActivityInfo.*
import android.view.contentcapture.ViewNode.ViewStructureImpl
import com.facebook.react.bridge.BridgeReactContext
import com.google.android.material.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.ApiModelHelper.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrientationTest {
    private val activity = Robolectric.setupActivity(Activity::class.java)

    @Test
    fun packageHandsReactNativeTheModule() {
        val context = BridgeReactContext(activity)
        val module = OrientationPackage().createNativeModules(context).single()
        assertEquals("OrientationControl", module.name)
        module.lockToPortrait()
        module.unlockAllOrientations()
        // Before onHostResume, the lock and unlock calls are expected to leave the orientation
        // untouched.
        assertEquals(SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        context.onHostResume(activity)
        module.lockToPortrait()
        assertEquals(SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        module.unlockAllOrientations()
        // Once resumed, unlocking gives USER rather than restoring UNSPECIFIED.
        assertEquals(SCREEN_ORIENTATION_USER, activity.requestedOrientation)
    }

    @Test
    fun helpersWorkOnMaterialViews() {
        // Material components check for a Material theme when built, so this must come before
        // constructing them.
        activity.setTheme(R.style.Theme_MaterialComponents)
        val input = TextInputLayout(activity)
        val structure = ViewStructureImpl(input)
        provideAutofillVirtualStructure(input, structure, 0)
        // The virtual-structure call is expected to leave the class name unset.
        assertNull(structure.node.className)
        provideAutofillStructure(input, structure, 0)
        assertEquals(input.accessibilityClassName, structure.node.className)
        assertEquals(autofillIdOf(input), structure.node.autofillId)
        val bar = AppBarLayout(activity)
        setKeyboardNavigationCluster(bar, true)
        assertTrue(bar.isKeyboardNavigationCluster)
        // With the reversed comparator the head is the largest element, so poll on 1, 3, 2 yields
        // 3.
        assertEquals(3, newPriorityQueue(reverseOrder<Int>()).apply { addAll(listOf(1, 3, 2)) }.poll())
        doNothing()
    }
}
