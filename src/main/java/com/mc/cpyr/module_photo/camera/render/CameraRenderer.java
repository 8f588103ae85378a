/*
 * Runs a dedicated render thread with its own Looper and owns the EGL context, window surface and
 * preview layout state used to draw camera frames. Other threads reach it through getHandler,
 * which blocks in getLooper until run has published the looper, and then post messages such as the
 * preview size to the RenderHandler. setSurface builds the EGL core and makes the window surface
 * current on the calling thread, so the GL setup it does is tied to that thread. When the looper
 * quits, run releases the handler, drops queued messages and then frees texture, layout and EGL
 * resources in that order.
 */
package com.mc.cpyr.module_photo.camera.render;

import android.content.Context;
import android.opengl.GLES30;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import app.photo.core.main.camera.AudioVolumeLambda;
import app.photo.core.main.camera.gles.egl.EglCore;
import app.photo.core.main.camera.gles.egl.WindowSurface;
import app.photo.core.main.camera.render.PreviewLayoutState;
import app.photo.core.main.camera.render.RenderHandler;
import app.render.gl.GlUtil;
import app.strings.ByteStringDecoder;
import app.util.text.format.LogStrings;

import support.text.StringDecoder;

public class CameraRenderer extends Thread {
    private static final String THREAD_NAME = StringDecoder.decode(new byte[]{}, 35);
    public volatile boolean running;
    public Looper looper;
    public WindowSurface windowSurface;
    public EglCore eglCore;
    public RenderHandler renderHandler;
    public final Object lock = new Object();
    public final float[] matrix = new float[16];
    /**
     * -1 marks that no GL texture is held; release deletes the texture only when the value differs
     * from -1 and then resets it.
     */
    public int textureId = -1;
    /**
     * Android thread priority applied in run after the looper is published; lower values mean
     * higher priority than the default of 0.
     */
    public int threadPriority = -4;
    public Context context;
    public final PreviewLayoutState previewLayoutState = new PreviewLayoutState();
    public AudioVolumeLambda audioVolumeLambda;

    public CameraRenderer(Context context) {
        super(THREAD_NAME);
        this.context = context;
        this.running = false;
        this.audioVolumeLambda = AudioVolumeLambda.DEFAULT;
    }

    public void notifyPreviewSize(int width, int height) {
        String tag = StringDecoder.decode(new byte[]{}, 210);
        StringBuilder builder = new StringBuilder();
        LogStrings.appendDecoded(new byte[]{}, 232, builder, width);
        Log.d(tag, builder.append(StringDecoder.decode(new byte[]{}, 142)).append(height).toString());
        Handler handler = getHandler();
        // Message code 2 carries width and height as arg1 and arg2, so the size change is handled
        // on the render thread rather than on the caller's thread.
        handler.sendMessage(handler.obtainMessage(2, width, height));
    }

    /** Blocks until the thread has prepared its looper; returns null if the thread is not running. */
    public final Looper getLooper() {
        if (!isAlive()) {
            return null;
        }
        synchronized (this) {
            // isAlive is rechecked so a thread that dies before preparing its looper does not
            // leave callers waiting forever; interrupts are swallowed and the wait resumes.
            while (isAlive() && this.looper == null) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                }
            }
        }
        return this.looper;
    }

    public void setSurface(Surface surface) {
        // Without a context the layout state cannot be initialised, so nothing is created.
        if (this.context == null) {
            return;
        }
        Log.d(StringDecoder.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 199));
        this.eglCore = new EglCore(null, 1);
        WindowSurface newSurface = new WindowSurface(this.eglCore, surface, false);
        this.windowSurface = newSurface;
        // The GL state calls and previewLayoutState.init below act on the context made current
        // here, so they must follow makeCurrent on the same thread.
        newSurface.makeCurrent();
        GLES30.glDisable(3024);
        GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES30.glEnable(2884);
        GLES30.glEnable(2929);
        this.previewLayoutState.init(this.context);
    }

    public RenderHandler getHandler() {
        // Created lazily on first use; because getLooper blocks, the first call from another
        // thread waits until run has prepared the looper, while a call before start passes a null
        // looper.
        if (this.renderHandler == null) {
            this.renderHandler = new RenderHandler(getLooper(), this);
        }
        return this.renderHandler;
    }

    public void release() {
        Log.d(ByteStringDecoder.decode(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 128));
        WindowSurface currentSurface = this.windowSurface;
        if (currentSurface != null) {
            // Making the surface current first lets the texture deletion and layout teardown reach
            // the context that owns them.
            currentSurface.makeCurrent();
        }
        int texture = this.textureId;
        if (texture != -1) {
            float[] glMatrix = GlUtil.MATRIX;
            GLES30.glDeleteTextures(1, new int[]{texture}, 0);
            this.textureId = -1;
        }
        PreviewLayoutState layoutState = this.previewLayoutState;
        layoutState.destroy();
        layoutState.release();
        // The surface and EGL core are released last, after everything that needs a current
        // context, and are nulled so a second release skips them.
        WindowSurface releasedSurface = this.windowSurface;
        if (releasedSurface != null) {
            releasedSurface.release();
            this.windowSurface = null;
        }
        EglCore core = this.eglCore;
        if (core != null) {
            core.release();
            this.eglCore = null;
        }
    }

    @Override
    public void run() {
        Looper.prepare();
        synchronized (this) {
            // Publishing the looper under the monitor and calling notifyAll wakes callers blocked
            // in getLooper.
            this.looper = Looper.myLooper();
            notifyAll();
        }
        Process.setThreadPriority(this.threadPriority);
        // Blocks processing messages until the looper is quit; the cleanup below runs only
        // afterwards, on this thread.
        Looper.loop();
        getHandler().release();
        getHandler().removeCallbacksAndMessages(null);
        release();
        this.running = false;
        Log.d(StringDecoder.decode(new byte[]{}, 82), StringDecoder.decode(new byte[]{}, 199));
    }
}
