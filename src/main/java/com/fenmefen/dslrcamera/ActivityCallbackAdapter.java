package com.fenmefen.dslrcamera;

/**
 * Callback with all three methods empty; events are ignored.
 */
class ActivityCallbackAdapter implements e.d.a.g_2.a_2 {
    final MainActivity1 activity;

    ActivityCallbackAdapter(MainActivity1 mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }
}
