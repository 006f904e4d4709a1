/*
 * Draws a scene through GLSurfaceView callbacks by combining an orientation-driven view matrix, a
 * roll-driven rotation and a model matrix, then applying a projection rebuilt on each surface size
 * change. Orientation updates and the matrix products at the start of each frame lock the
 * renderer, so a frame never mixes old and new view and rotation data. The final matrix goes to
 * the listener's draw, and surface creation hands a new SurfaceTexture to the host.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SceneRenderer implements GLSurfaceView.Renderer, OrientationListener {
   public final SphericalView host;
   public final float[] projectionMatrix;
   public final float[] mvpMatrix;
   public final float[] viewMatrix;
   public final float[] rotationMatrix;
   public final float[] modelMatrix;
   public final float[] tempMatrix;
   public float angle;
   public final float[] viewModelMatrix;
   public float yaw;
   public final SceneProgram listener;

   public SceneRenderer(SphericalView host, SceneProgram listener) {
      this.host = host;
      this.projectionMatrix = new float[16];
      this.mvpMatrix = new float[16];
      this.viewMatrix = new float[16];
      this.rotationMatrix = new float[16];
      this.modelMatrix = new float[16];
      this.tempMatrix = new float[16];
      this.viewModelMatrix = new float[16];
      this.listener = listener;
      Matrix.setIdentityM(this.viewMatrix, 0);
      Matrix.setIdentityM(this.rotationMatrix, 0);
      Matrix.setIdentityM(this.modelMatrix, 0);
      this.angle = 3.1415927F;
   }

   @Override
   public synchronized void onOrientationChange(float[] matrix, float roll) {
      float[] view = this.viewMatrix;
      // The caller's matrix is copied, so it needs at least 16 values and may be reused
      // afterwards.
      System.arraycopy(matrix, 0, view, 0, view.length);
      this.angle = -roll;
      // Rotates by -yaw degrees about the axis (cos(-roll), sin(-roll), 0).
      Matrix.setRotateM(this.rotationMatrix, 0, -this.yaw, (float)Math.cos((double)this.angle), (float)Math.sin((double)this.angle), 0.0F);
   }

   @Override
   public void onDrawFrame(GL10 gl) {
      synchronized (this) {
         Matrix.multiplyMM(this.viewModelMatrix, 0, this.viewMatrix, 0, this.modelMatrix, 0);
         Matrix.multiplyMM(this.tempMatrix, 0, this.rotationMatrix, 0, this.viewModelMatrix, 0);
      }

      // The result is projection × rotation × view × model.
      Matrix.multiplyMM(this.mvpMatrix, 0, this.projectionMatrix, 0, this.tempMatrix, 0);
      this.listener.draw(this.mvpMatrix);
   }

   @Override
   public void onSurfaceChanged(GL10 gl, int width, int height) {
      GLES20.glViewport(0, 0, width, height);
      float aspect = (float)width / (float)height;
      float fieldOfView;
      // Wide surfaces narrow the vertical angle so the horizontal one stays 90 degrees: aspect 2
      // gives 2 × atan(0.5) ≈ 53.13 degrees, while square or tall ones keep 90.
      if (aspect > 1.0F) {
         fieldOfView = (float)(Math.toDegrees(Math.atan(Math.tan(Math.toRadians(45.0D)) / (double)aspect)) * 2.0D);
      } else {
         fieldOfView = 90.0F;
      }

      Matrix.perspectiveM(this.projectionMatrix, 0, fieldOfView, aspect, 0.1F, 100.0F);
   }

   @Override
   public synchronized void onSurfaceCreated(GL10 gl, EGLConfig config) {
      SphericalView view = this.host;
      SurfaceTexture texture = this.listener.createSurfaceTexture();
      // The texture is posted to the host's handler, so the host handles it on that handler's
      // thread instead of inside this GL callback.
      view.handler.post(new TaskRunnable(27, view, texture));
   }
}
