/*
 * Splits the view's height into one equal slot per character of letters. onDraw centres each
 * character in its slot and colours the touched one. onTouchEvent maps the touch's y to a slot,
 * reports a new slot once and clears it on lift or cancel. touchedIndex links the two, and every
 * handled touch ends with a redraw.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 右侧字母索引条。
 * Draws the section letters top to bottom in equal slots. Touching or dragging over a slot reports
 * its letter and shows it in the text dialog, which hides again when the finger lifts.
 */
public class NavLetterView extends View {

    public interface OnTouchLetterListener {
        void onTouchLetter(String letter);
    }

    private String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private OnTouchLetterListener listener;
    private TextView textDialog;
    /**
     * -1 means no slot is touched; otherwise it is the slot drawn in the highlight colour.
     */
    private int touchedIndex = -1;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NavLetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 scaled pixels, so the size follows the user's font setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Each character of letters becomes one slot.
     */
    public void setSectionLetters(String letters) {
        this.letters = letters == null ? "" : letters;
        invalidate();
    }

    public void setTextDialog(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchLetterListener(OnTouchLetterListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float slot = (float) getHeight() / letters.length();
        for (int i = 0; i < letters.length(); i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#3399ff") : Color.GRAY);
            // Subtracting half of ascent plus descent puts the text's middle on the slot's centre.
            // Example: height 520 and 26 letters give slots of 20, centred at 10, 30, 50.
            canvas.drawText(letters.substring(i, i + 1), getWidth() / 2f, slot * i + slot / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false with no letters leaves the gesture to other views.
        if (letters.isEmpty()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
        } else {
            // Example: y 105 on a 520-high strip with 26 letters gives 5.25, so slot 5, "F".
            // Points past the bottom fall out of range and are ignored.
            int index = (int) (event.getY() / getHeight() * letters.length());
            // A drag inside the same slot reports it only once.
            if (index >= 0 && index < letters.length() && index != touchedIndex) {
                touchedIndex = index;
                String letter = letters.substring(index, index + 1);
                if (listener != null) {
                    listener.onTouchLetter(letter);
                }
                if (textDialog != null) {
                    textDialog.setText(letter);
                    textDialog.setVisibility(View.VISIBLE);
                }
            }
        }
        invalidate();
        // Returning true keeps the move and up events coming.
        return true;
    }
}
