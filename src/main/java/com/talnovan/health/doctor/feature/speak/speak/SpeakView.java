/*
 * Marker view type for the speak list; it adds nothing to the base list view.
 */
package com.talnovan.health.doctor.feature.speak.speak;

import com.cyrenex.library.base.BaseListContract;

public interface SpeakView extends BaseListContract.View {

}
