/*
 * Tests the audio screen's play button against Robolectric's media player. The stream is
 * registered with a length of 1000 ms, async tasks run on one background thread the test controls,
 * and the activity's mediaPlayer field is read by reflection so its state can be checked. Cases
 * are play, pause and resume by taps, pausing when the activity pauses, the stream ending, and a
 * stream that fails to load.
 */
package com.fenrelor.dailypregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PlayAudioTest {
    private static final DataSource STREAM = DataSource.toDataSource("http://www.9wtquran.com/up/uploads/1455899026321.mp3");
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private ActivityController<PlayAudio> controller;
    private ImageView button;
    private MediaPlayer player;

    @Before
    public void openWithTheStreamKnownToTheTestPlayer() {
        // 1000 is the stream length in ms and 0 the preparation delay, so the stream ends one
        // second after playing starts, which the end-of-stream test waits past.
        ShadowMediaPlayer.addMediaInfo(STREAM, new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Async tasks go to this single-thread executor instead of running at once, so the test
        // decides when preparation finishes.
        ShadowPausedAsyncTask.overrideExecutor(background);
        controller = Robolectric.buildActivity(PlayAudio.class).setup();
        button = controller.get().findViewById(R.id.btn_play);
        player = ReflectionHelpers.getField(controller.get(), "mediaPlayer");
    }

    // Lets the stream's preparation in the background, then its result on the UI thread, run.
    private void finishPreparing() throws Exception {
        // A single-thread executor runs tasks in order, so waiting on an empty task returns only
        // after the work queued before it.
        background.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPlaying(boolean playing) {
        assertEquals(playing, player.isPlaying());
        // The button shows pause while playing and play_button otherwise, so every check ties the
        // picture to the player state.
        assertEquals(playing ? R.drawable.pause : R.drawable.play_button, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapsPlayPauseAndResumeAndLeavingTheScreenPauses() throws Exception {
        button.performClick();
        Dialog buffering = ShadowDialog.getLatestDialog();
        assertTrue(buffering.isShowing());
        // The icon turns to pause on the tap itself, while the buffering dialog still shows and
        // before preparation ends.
        assertEquals(R.drawable.pause, shadowOf(button.getDrawable()).getCreatedFromResId());
        finishPreparing();
        assertFalse(buffering.isShowing());
        assertPlaying(true);

        button.performClick();
        assertPlaying(false);
        button.performClick();
        assertPlaying(true);

        // pause() runs the activity's onPause, which stops playback; after resume, one tap starts
        // it again.
        controller.pause();
        assertPlaying(false);
        controller.resume();
        button.performClick();
        assertPlaying(true);
    }

    @Test
    public void endOfTheStreamResetsThePlayerAndTheNextTapPreparesItAgain() throws Exception {
        button.performClick();
        finishPreparing();
        // Two seconds covers the 1000 ms stream, so completion runs and the player is back in
        // IDLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
        assertPlaying(false);

        button.performClick();
        finishPreparing();
        assertPlaying(true);
    }

    @Test
    public void anUnreachableStreamShowsPlayAgain() throws Exception {
        // addException makes loading this source throw, so preparation fails; the player ends in
        // IDLE and the icon back at play.
        ShadowMediaPlayer.addException(STREAM, new IOException("unreachable"));
        button.performClick();
        finishPreparing();
        assertPlaying(false);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player).getState());
    }
}
