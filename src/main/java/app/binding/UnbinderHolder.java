package app.binding;

import butterknife.Unbinder;

public final class UnbinderHolder {

    // Reads Unbinder.EMPTY so that Unbinder is loaded together with this class.
    static {
        Unbinder unbinder = Unbinder.EMPTY;
    }

    /**
     * Calling this initializes the class, which runs the static block.
     */
    public static void doNothing() {
    }
}
