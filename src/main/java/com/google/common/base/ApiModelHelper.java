/*
 * Static wrappers that pass each call straight to an Android or Material view method, or build a
 * PriorityQueue. The class keeps no state, so the calls have no required order.
 */
package com.google.common.base;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Comparator;
import java.util.PriorityQueue;

public final class ApiModelHelper {
    public static AutofillId autofillIdOf(TextInputLayout input) {
        return input.getAutofillId();
    }

    /**
     * With a null comparator, the queue falls back to the elements' natural ordering.
     */
    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue<>(comparator);
    }

    public static void doNothing() {
    }

    public static void setKeyboardNavigationCluster(AppBarLayout instance, boolean value) {
        instance.setKeyboardNavigationCluster(value);
    }

    /**
     * The flags reach the layout's autofill callback unchanged.
     */
    public static void provideAutofillStructure(TextInputLayout layout, ViewStructure structure, int flags) {
        layout.onProvideAutofillStructure(structure, flags);
    }

    public static void provideAutofillVirtualStructure(TextInputLayout layout, ViewStructure structure, int flags) {
        layout.onProvideAutofillVirtualStructure(structure, flags);
    }
}
