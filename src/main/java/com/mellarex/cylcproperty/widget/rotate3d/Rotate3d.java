package com.mellarex.cylcproperty.widget.rotate3d;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view a quarter round about its vertical axis through (centerX, centerY), from the
 * given angle on by 90 degrees: from 0 the view turns edge-on, from -90 it turns back face-on.
 */
public class Rotate3d extends Animation {

    private float mCenterX;
    private float mCenterY;
    private float mFromDegrees;
    private Camera mCamera;

    public void setCenter(float centerX, float centerY, float fromDegrees) {
        mCenterX = centerX;
        mCenterY = centerY;
        mFromDegrees = fromDegrees;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = mFromDegrees + 90f * interpolatedTime;
        Matrix matrix = t.getMatrix();
        mCamera.save();
        mCamera.rotateY(degrees);
        mCamera.getMatrix(matrix);
        mCamera.restore();
        matrix.preTranslate(-mCenterX, -mCenterY);
        matrix.postTranslate(mCenterX, mCenterY);
    }
}
