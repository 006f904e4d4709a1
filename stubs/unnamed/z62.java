package unnamed;

import java.util.List;

/**
 * Stand-in for Media3's Player.Listener under the shrunk names the player's listeners implement.
 * Every callback does nothing by default. The stand-in player reports D (media item transition),
 * G (is playing), b and u (player error, error changed), l (playback state), q (tracks),
 * r (position discontinuity) and w (first frame); the others are Player.Listener callbacks it
 * has nothing to report for.
 */
public interface z62 {
    default void A(m62 deviceInfo) {
    }

    default void B(x62 playbackParameters) {
    }

    default void C(ip1 mediaMetadata) {
    }

    default void D(PlayerMetadataInput mediaItem, int reason) {
    }

    default void E(int width, int height) {
    }

    default void G(boolean isPlaying) {
    }

    default void a(tj3 videoSize) {
    }

    default void b(kg0 error) {
    }

    default void c(int value) {
    }

    default void d(y62 events) {
    }

    default void g(vd3 parameters) {
    }

    default void h(boolean flag) {
    }

    default void i(int value, boolean flag) {
    }

    default void k(int value) {
    }

    default void l(int playbackState) {
    }

    default void n(boolean flag) {
    }

    default void p(f10 audioAttributes) {
    }

    default void q(Tracks tracks) {
    }

    default void r(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    default void s(int value) {
    }

    default void t(wm1 metadata) {
    }

    default void u(kg0 error) {
    }

    default void v(int value) {
    }

    default void w() {
    }

    default void x(boolean flag) {
    }

    default void y(List cues) {
    }

    default void z(int value, boolean flag) {
    }
}
