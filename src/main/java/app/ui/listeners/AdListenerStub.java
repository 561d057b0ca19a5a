/*
 * Overrides c with an empty body, so calls to it do nothing.
 */
package app.ui.listeners;

public final class AdListenerStub extends k5.c_2 {

    @Override
    public void c(k5.k_2 error) {

    }
}
