/*
 * Streams one audio file through a single play/pause button. Two flags are shared by the click
 * listener, the Player task and the completion listener. initialStage is true while the
 * MediaPlayer has no prepared source. playPause is true while the pause icon shows and sound is
 * wanted. The first tap, and the first tap after playback ends, runs Player to set the source and
 * prepare off the main thread, then starts if playPause is still set. Later taps only pause and
 * resume.
 */
package com.fenrelor.dailypregnancy;

import android.app.ProgressDialog;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.IOException;

public class PlayAudio extends AppCompatActivity {

    String url ;
    private ImageView btn;
    private MediaPlayer mediaPlayer;
    private ProgressDialog progressDialog;
    /**
     * Set true by a play tap; set false by a pause tap, by completion, by a failed prepare and by
     * onPause.
     */
    private boolean playPause;
    /**
     * True until a prepare succeeds and again after completion resets the player; it tells the
     * click listener to prepare the source rather than just resume.
     */
    private boolean initialStage=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_audio);
        btn= (ImageView)findViewById(R.id.btn_play);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        progressDialog = new ProgressDialog(this);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        // The source handed to Player on the first tap and on each tap after playback has
        // completed.
        url="http://www.9wtquran.com/up/uploads/1455899026321.mp3";
        btn.setOnClickListener(pausePlay);
        // Keeps the display from turning off while this screen is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    protected void onPause() {
        // Leaving the screen pauses playback and shows the play icon, so the next tap plays.
        super.onPause();
        mediaPlayer.pause();
        btn.setImageResource(R.drawable.play_button);
        playPause = false;
    }

    /**
     * Runs prepare on a background thread, since it blocks until the stream is ready, and shows
     * its own progress dialog meanwhile.
     */
    class Player extends AsyncTask<String, Void, Boolean> {
        private ProgressDialog progress = new ProgressDialog(PlayAudio.this);
        @Override
        protected Boolean doInBackground(String... strings) {
            boolean prepared = false;

            try {
                mediaPlayer.setDataSource(strings[0]);
                // stop and reset return the player to its idle state, where setDataSource is
                // allowed again, and initialStage makes the next tap prepare afresh.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        initialStage=true;
                        playPause=false;
                        btn.setImageResource(R.drawable.play_button);
                        mediaPlayer.stop();
                        mediaPlayer.reset();


                    }
                });
                // Blocks this worker thread until the stream is ready; any of the exceptions
                // caught below makes the result false.
                mediaPlayer.prepare();
                prepared = true;
            } catch (IllegalArgumentException e) {
                Log.d("IllegarArgument", e.getMessage());
                prepared = false;
                e.printStackTrace();
            } catch (SecurityException e) {
                prepared = false;
                e.printStackTrace();
            } catch (IllegalStateException e) {
                prepared = false;
                e.printStackTrace();
            } catch (IOException e) {
                prepared = false;
                e.printStackTrace();
            }
            return prepared;

        }
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The dialog is cancelled only if it is still showing.
            if (progress.isShowing()){
                progress.cancel();
            }
            Log.d("Prepared", "//" + aBoolean);

            if (aBoolean) {
                // Not started if pause was tapped or the screen left while preparing.
                if (playPause) {
                    mediaPlayer.start();
                }
                initialStage = false;
            } else {
                // Nothing to play: the play icon shows again and the next tap prepares anew.
                mediaPlayer.reset();
                btn.setImageResource(R.drawable.play_button);
                playPause = false;
            }

        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress.setMessage(getResources().getString(R.string.progressBare));
            progress.show();
        }
    }


    private View.OnClickListener pausePlay = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The play branch prepares through Player while initialStage is set and otherwise
            // resumes. The icon switches first so the tap shows at once, even while preparing.
            if (!playPause) {
            btn.setImageResource(R.drawable.pause);
               if(initialStage){
                   new Player().execute(url);
               }
                else{
                   // The isPlaying checks mean a tap never restarts a playing player and never
                   // pauses one that isn't playing.
                   if (!mediaPlayer.isPlaying()){
                       mediaPlayer.start();
                   }
               }
                playPause=true;

            }

        else {
                btn.setImageResource(R.drawable.play_button);
                if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                }
                playPause = false;

            }
        }
    };
}
