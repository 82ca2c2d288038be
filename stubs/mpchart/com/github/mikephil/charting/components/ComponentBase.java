// Stand-in for MPAndroidChart (ComponentBase): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * Shared on/off switch of the chart's parts.
 */
public abstract class ComponentBase {

    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
