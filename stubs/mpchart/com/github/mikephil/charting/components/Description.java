// Stand-in for MPAndroidChart (Description): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The chart's description label. The app only switches it off, and it carries no text here.
 */
public class Description extends ComponentBase {
}
