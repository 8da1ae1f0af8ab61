/*
 * Makes an image view that the user can drag around the screen and still click. ACTION_DOWN
 * records the raw touch point and the finger's offset inside the view. ACTION_MOVE counts as a
 * drag only once the finger has gone more than 10px on either axis; it then positions the view so
 * the finger keeps that offset, clamped to the screen size. ACTION_UP either keeps the dragged
 * position by writing it into the layout margins, or, if no drag happened, performs a click.
 */
package com.tendcloud.wd.mix.delegate.c2345;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tendcloud.wd.admix.utils.ScreenUtils;

/**
 * 可拖动的图片
 */
public class DragImageView extends ImageView {
  private float mStartX;
  private float mStartY;
  private float mDownX;
  private float mDownY;
  /**
   * Reset on every ACTION_DOWN, so a single gesture is either a drag or a click, never both.
   */
  private boolean isDrag = false;
  //手机屏幕的宽高
  private int mScreenWidth;
  private int mScreenHeight;

  /**
   * These hold the last clamped position from ACTION_MOVE so that ACTION_UP can store it as
   * margins.
   */
  private int left = 0, right = 0, top = 0, bottom = 0;
  //控件的宽高
  private int mWidth;
  private int mHeight;

  public DragImageView(Context context) {
    super(context);
    //必须设置可点击
    setClickable(true);
    mScreenWidth = ScreenUtils.getScreenWidth(context.getApplicationContext());
    mScreenHeight = ScreenUtils.getScreenHeight(context.getApplicationContext());
  }

  /**
   * The measured size is cached so the clamping in onTouchEvent can keep the whole view on screen.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    mWidth = getMeasuredWidth();
    mHeight = getMeasuredHeight();
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    float currentX = event.getRawX();
    float currentY = event.getRawY();

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        isDrag = false;
        mStartX = currentX;
        mStartY = currentY;
        mDownX = event.getX();
        mDownY = event.getY();
        setPressed(true);
        bringToFront();
        break;
      case MotionEvent.ACTION_MOVE:
        // The 10px threshold keeps small finger jitter from turning a tap into a drag.
        if (Math.abs(currentX - mStartX) > 10 || Math.abs(currentY - mStartY) > 10) {
          isDrag = true;
          // Example: raw X 500, down offset 20 and width 100 give left 480 and right 580. On a
          // 540px-wide screen, right is clamped to 540 and left becomes 440.
          left = (int) (currentX - mDownX);
          right = left + mWidth;
          top = (int) (currentY - mDownY);
          bottom = top + mHeight;

          if (left < 0) {
            left = 0;
            right = left + mWidth;
          } else if (right > mScreenWidth) {
            right = mScreenWidth;
            left = right - mWidth;
          }

          if (top < 0) {
            top = 0;
            bottom = top + mHeight;
          } else if (bottom > mScreenHeight) {
            bottom = mScreenHeight;
            top = bottom - mHeight;
          }
          // layout() moves the view only until the parent's next layout pass, which is why
          // ACTION_UP copies the position into the margins.
          layout(left, top, right, bottom);
        }
        break;
      case MotionEvent.ACTION_UP:
        //解决和OnClickListener的冲突
        //拖拽的时候更新控件的位置，点击的时候调用performClick()
        if (isDrag) {
          // This cast relies on the parent using FrameLayout params, which C2345Delegate sets.
          FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
          layoutParams.setMargins(left, top, 0, 0);
          setLayoutParams(layoutParams);
        } else {
          performClick();
        }
        setPressed(false);
        break;
    }
    // Every event is consumed so that MOVE and UP keep arriving after DOWN.
    return true;
  }
}
