/*
 * Turns touches into the photo's translation, scale and rotation. The last pointer position,
 * finger distance and angle are kept between events, so each move applies only the change since
 * the previous event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.elvelio.storymaker.view.widget.RotateZoomImageView;

/**
 * Moves the user's photo: one finger drags it, two fingers zoom and turn it. Touches are read in
 * the parent's coordinates, which do not change as the photo moves.
 */
public class RotateTouchListener implements View.OnTouchListener {
    private final RotateZoomImageView photo;
    private float lastX;
    private float lastY;
    private float lastDistance;
    private float lastAngle;

    public RotateTouchListener(RotateZoomImageView photo) {
        this.photo = photo;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Works on a copy, so transforming the coordinates leaves the delivered event unchanged;
        // the copy is recycled at the end.
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(photo.getMatrix());
        boolean move = e.getActionMasked() == MotionEvent.ACTION_MOVE;
        if (e.getPointerCount() > 1) {
            float distance = (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
            float angle = (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
            if (move) {
                // Scale grows by the ratio of finger distances: fingers 100 px apart moving to 120
                // px multiply the scale by 1.2, and Y copies X so the aspect ratio holds.
                photo.setScaleX(photo.getScaleX() * distance / lastDistance);
                photo.setScaleY(photo.getScaleX());
                // Rotation adds the change in angle: fingers turning from 30° to 45° turn the
                // photo by 15°.
                photo.setRotation(photo.getRotation() + angle - lastAngle);
            }
            // Updated on every two-finger event, including the second finger's down, so the first
            // move starts from a fresh base.
            lastDistance = distance;
            lastAngle = angle;
        } else if (move) {
            photo.setTranslationX(photo.getTranslationX() + e.getX() - lastX);
            photo.setTranslationY(photo.getTranslationY() + e.getY() - lastY);
        }
        // When one of two fingers lifts, the drag goes on from the finger that stays.
        int stays = e.getActionMasked() == MotionEvent.ACTION_POINTER_UP && e.getActionIndex() == 0 ? 1 : 0;
        // Also set on the first finger's down, which gives the first drag move its starting point.
        lastX = e.getX(stays);
        lastY = e.getY(stays);
        e.recycle();
        // Consuming the down event is what lets the later move events arrive.
        return true;
    }
}
