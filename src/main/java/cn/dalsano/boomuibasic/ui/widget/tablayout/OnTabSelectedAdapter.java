/*
 * Gives empty bodies for the three tab-selection callbacks, so a subclass overrides only the ones
 * it needs.
 */
package cn.dalsano.boomuibasic.ui.widget.tablayout;

public class OnTabSelectedAdapter implements VarietyTabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(VarietyTabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(VarietyTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(VarietyTabLayout.Tab tab) {
    }

}
