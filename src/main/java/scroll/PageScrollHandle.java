/*
 * A relative-layout scroll handle for the PDF viewer that holds a label, a handler and a pending
 * hide task, and hides by turning invisible.
 */
package scroll;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

public class PageScrollHandle extends RelativeLayout implements ScrollHandle {
    public float handleOffset;
    public Handler handler;
    public Runnable hideRunnable;
    public Context context;
    public TextView textView;

    public PageScrollHandle(Context context) {
        super(context);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    // size in dp
    public void setTextSize(int size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    @Override
    public void hide() {
        // INVISIBLE, unlike GONE, keeps the handle's space in the layout, so surrounding views do
        // not move when it hides.
        setVisibility(INVISIBLE);
    }
}
