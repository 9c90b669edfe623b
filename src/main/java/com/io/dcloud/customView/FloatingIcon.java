/*
 * An ImageView shown as its own window through the WindowManager, placed at an offset from the
 * bottom-right corner. Each public constructor fills fresh window params (not focusable, watching
 * outside touches, allowed past screen limits) and adds the view to the window at once; remove()
 * takes it out again. The second constructor also fixes the size and sets 85% window opacity.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

public class FloatingIcon extends ImageView {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private int posX;
    private int posY;
    private Context context;

    /**
     * Only chains to the ImageView constructor; the public constructors call it first and then set
     * up the window.
     */
    private FloatingIcon(Context context){
        super(context);
    }

    public FloatingIcon(Context context, int x, int y) {
        this(context);
        this.context = context;
        windowManager = (WindowManager) this.context
                .getSystemService (Context.WINDOW_SERVICE);

        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        // With BOTTOM | RIGHT gravity, x counts leftward from the right edge and y upward from the
        // bottom edge.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        posX = x;
        posY = y;

        layoutParams.x = posX;
        layoutParams.y = posY;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        windowManager.addView( this, layoutParams );
    }

    public FloatingIcon(Context context, int x, int y, int width, int height) {
        this(context);
        this.context = context;
        windowManager = (WindowManager) this.context
                .getSystemService (Context.WINDOW_SERVICE);

        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
        }

        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        posX = x;
        posY = y;

        layoutParams.alpha = 0.85f;
        layoutParams.x = posX;
        layoutParams.y = posY;
        layoutParams.width = width;
        layoutParams.height = height;

        windowManager.addView( this, layoutParams );
    }

    /**
     * Detaches the window synchronously; an exception, such as one for a view that is not
     * attached, is only printed.
     */
    public void remove(){
        if(windowManager != null && this != null) {
            try{
                windowManager.removeViewImmediate(this);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
