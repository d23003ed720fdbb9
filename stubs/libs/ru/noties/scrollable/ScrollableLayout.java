// Stand-in for the ScrollableLayout library's view (not served): a FrameLayout that scrolls its content
// up while that content is taller than itself, and back down once the inner view (delegate) is at its top.
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ScrollableLayout extends FrameLayout {
    private CanScrollVerticallyDelegate delegate;
    private final int touchSlop;
    private float downY, lastY;
    private boolean dragging;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * The limit here is how far the visible children reach past the bottom edge, while the library
     * takes it from its own max-scroll setting.
     */
    private int maxScrollY() {
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) bottom = Math.max(bottom, child.getBottom());
        }
        return Math.max(0, bottom + getPaddingBottom() - getHeight());
    }

    // dy > 0: the finger moves up, the content moves up.
    private boolean canTake(float dy) {
        if (dy > 0) return getScrollY() < maxScrollY();
        return getScrollY() > 0 && (delegate == null || !delegate.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = downY - ev.getY();
                if (Math.abs(dy) > touchSlop && canTake(dy)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int y = Math.round(getScrollY() + lastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(y, maxScrollY())));
                lastY = ev.getY();
                return true;
            // Lifting the finger stops the scroll where it is; the library's layout also flings on
            // with the release velocity.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
