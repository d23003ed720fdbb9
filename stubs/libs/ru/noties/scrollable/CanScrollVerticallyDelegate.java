// Stand-in for the ScrollableLayout library's CanScrollVerticallyDelegate (the library is not served).
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
