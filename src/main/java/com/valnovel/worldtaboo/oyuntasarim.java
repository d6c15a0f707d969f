/*
 * Runs a two-team taboo match. Each turn, a team works through a swipeable card stack against a
 * countdown: a correct answer scores +1, a taboo costs 1 and passes are limited. onCreate finds
 * the timer views and calls setupGame, which opens the database, loads cards and shows the
 * how-to-play dialog; it then wires the buttons to onCorrect, onPass and onWrong. Every answer
 * goes through removeTopCard, which marks the word shown and drops it from cards. showNextCard
 * then fills the new top card's taboo words, or ends the match when the list is empty. Turn state
 * such as team1Turn, passesLeft and the per-turn counts is shared with the listener classes, which
 * reset it between turns.
 */
package com.valnovel.worldtaboo;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovel.worldtaboo.Component.Countdown;
import com.valnovel.worldtaboo.Component.RoundedCornerLayout;
import com.valnovel.worldtaboo.adapter.CardStackAdapter;
import com.valnovel.worldtaboo.model.Card;
import com.valnovel.worldtaboo.model.TabuWord;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.SwipeDirection;

import dialog.CustomDialog;
import dialog.CustomDialogBuilder;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

public class oyuntasarim extends BaseActivity {

    /**
     * Word language number from the "ulkeNo" extra. It is passed as a string to the per-language
     * database queries: the unshown count, getWords and the reset in ResetMatchListener.
     */
    int countryNo = 1;
    List<Card> cards;
    /**
     * True while team 1 plays. It selects which timer view, pass counter and score the handlers
     * update, and showSwitchTurnDialog flips it.
     */
    boolean team1Turn = true;
    WordDatabaseHelper database;
    /**
     * Per-turn answer counts shown in the time-up dialog. setupGame and RestartMatchListener zero
     * them, while the team scores carry over across turns.
     */
    int correctCount;
    int wrongCount;
    FancyButton correctButton;
    TextView timerView1;
    TextView timerView2;
    /**
     * Id of the card at index 0 of cards, set by showNextCard. removeTopCard and
     * ExitDialogListener mark this id as shown.
     */
    int currentCardId;
    Countdown timer;
    private String team1Name;
    private String team2Name;
    /**
     * Turn length in seconds from the "Sure" pref, default 60. startTimer multiplies it by 1000 to
     * get milliseconds.
     */
    private int matchSeconds;
    private int passLimit;
    private int scoreLimit;
    /**
     * Passes left in the current turn. resetTurn refills it to passLimit, and onPass lowers it
     * only while it is above zero.
     */
    private int passesLeft = 0;
    private int team1Score;
    private int team2Score;
    /**
     * Taboo counts per team over the whole match, used in the leader's line of showEndDialog.
     */
    private int team1Wrong;
    private int team2Wrong;
    /**
     * Set when a team's score equals scoreLimit. checkWinner reads both flags to choose between a
     * draw and a winner.
     */
    private boolean team1Finished;
    private boolean team2Finished;
    private int team1Color;
    private int team2Color;
    private CardStackView cardStack;
    private CardStackAdapter cardAdapter;

    /**
     * Shows only the active team's timer view. INVISIBLE keeps the hidden view's space, so the
     * layout does not shift between turns.
     */
    void highlightTimer(boolean team1) {
        if (team1) {
            timerView1.setVisibility(View.VISIBLE);
            timerView2.setVisibility(View.INVISIBLE);
        } else {
            timerView1.setVisibility(View.INVISIBLE);
            timerView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops the timer and shows a full-screen result dialog. When draw is true, team1Won is not
     * read and no win sound plays. An exception anywhere while building the dialog is caught, and
     * then no dialog appears.
     */
    private void showResultDialog(boolean draw, boolean team1Won) {
        try {
            timer.cancel();
            Dialog resultDialog = new Dialog(this);
            resultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View resultView = getLayoutInflater().inflate(R.layout.oyunsonucu, null);
            resultDialog.setContentView(resultView);

            ImageView image = (ImageView) resultView.findViewById(R.id.imgResim);
            Button restartBtn = (Button) resultView.findViewById(R.id.btnTekrarOyna);
            restartBtn.setOnClickListener(new ReplayClickListener(oyuntasarim.this, resultDialog));

            Button finishBtn = (Button) resultView.findViewById(R.id.btnBitir);
            finishBtn.setOnClickListener(new FinishClickListener(oyuntasarim.this));

            RoundedCornerLayout circlePanel1 = (RoundedCornerLayout) resultView.findViewById(R.id.skor1);
            RoundedCornerLayout circlePanel2 = (RoundedCornerLayout) resultView.findViewById(R.id.skor2);
            // The score panels use each team color darkened to 70% brightness, the same as the
            // panels that setupGame paints.
            circlePanel1.setBackgroundColor(darkenColor(team1Color));
            circlePanel2.setBackgroundColor(darkenColor(team2Color));

            TextView winnerText = (TextView) resultView.findViewById(R.id.txtKazananTakimAdi);
            TextView score1 = (TextView) resultView.findViewById(R.id.txtSkor1);
            TextView score2 = (TextView) resultView.findViewById(R.id.txtSkor2);
            score1.setText(Integer.toString(team1Score));
            score2.setText(Integer.toString(team2Score));

            if (draw) {
                image.setImageResource(R.drawable.berabere);
                winnerText.setText(oyuntasarim.this.getResources().getString(R.string.bitirdostluk));
            } else {
                image.setImageResource(R.drawable.kazanan);
                String winner = team1Won ? team1Name : team2Name;
                winnerText.setText(winner + " - " + oyuntasarim.this.getResources().getString(R.string.takimkazandi));
                playSound(R.raw.win);
            }
            resultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            resultDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Not cancelable, so only the replay and finish buttons close it.
            resultDialog.setCancelable(false);
            resultDialog.show();
            resultDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {

        }

    }

    /**
     * Multiplies the HSV value by 0.7 and keeps hue and saturation; for example, value 1.0 becomes
     * 0.7, and black stays black. HSVToColor without an alpha argument returns a fully opaque
     * color.
     */
    private int darkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.7f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Shown when the card list runs out. It stops the timer and lists both scores. For a leader,
     * it adds a line built from bitirtoplam with that team's taboo count and score; on a tie, it
     * uses bitirdostluk.
     */
    private void showEndDialog(String message) {
        timer.cancel();
        // The three branches below cover every comparison of the two scores, so this starting text
        // is always replaced.
        String lastSummary = "...";
        if (team1Score > team2Score) lastSummary = team1Name + String.format(oyuntasarim.this.getResources()
                                                                                    .getString(R.string.bitirtoplam), Integer.toString(team1Wrong),
                                                                             Integer.toString(team1Score)
        );
        else if (team1Score < team2Score) lastSummary = team2Name + String.format(oyuntasarim.this.getResources()
                                                                                          .getString(R.string.bitirtoplam), Integer.toString(team2Wrong),
                                                                                   Integer.toString(team2Score)
        );
        else if (team1Score == team2Score) lastSummary = oyuntasarim.this.getResources().getString(R.string.bitirdostluk);

        CustomDialogBuilder dialog = new CustomDialogBuilder(this);
        dialog.setTitle(message);
        dialog.setMessage(
                team1Name + ": " + Integer.toString(team1Score) + '\n' + team2Name + ": " + Integer.toString(team2Score) + '\n' + lastSummary);
        dialog.setOkBold(true);
        dialog.setCancelable(false);
        // OK resets this language's shown words and relaunches the activity; the other button just
        // finishes it.
        dialog.setOkButton(oyuntasarim.this.getResources().getString(R.string.sifirla), new ResetMatchListener(oyuntasarim.this));
        dialog.setNoButton(this.getString(R.string.tamam), new FinishDialogListener(this));
        CustomDialog d = dialog.build();
        d.show();
    }

    /**
     * Formats seconds as m:ss and writes it to the playing team's view. For example, 75 gives
     * 1:15, and 3725 gives 2:05 because % 3600 drops whole hours.
     */
    void showTime(int time) {
        int minutes = time % 3600 / 60;
        int seconds = time % 60;
        String timerString = String.format("%01d:%02d", minutes, seconds);
        if (team1Turn) timerView1.setText(timerString);
        else timerView2.setText(timerString);
    }

    void setTimerText(String text) {
        if (team1Turn) timerView1.setText(text);
        else timerView2.setText(text);
    }

    /**
     * Removes the answered card before scoring, so showNextCard later sees the new top card. For
     * example, with scoreLimit 25 and a score of 24, this answer makes 25 and stops the flow. For
     * team 1 that disables the correct button and hands over the turn. For team 2 it goes to
     * checkWinner. Neither branch shows another card.
     */
    final void onCorrect() {
        removeTopCard();
        playSound(R.raw.correct);
        correctCount++;
        if (team1Turn) {
            team1Score++;
            if (team1Score == scoreLimit) {
                correctButton.setEnabled(false);
                team1Finished = true;
                // showSwitchTurnDialog redraws the scores itself before flipping team1Turn.
                showSwitchTurnDialog();
                return;
            }
        } else {
            team2Score++;
            if (team2Score == scoreLimit) {
                correctButton.setEnabled(false);
                team2Finished = true;
                updateScores();
                checkWinner();
                return;
            }
        }
        updateScores();
        showNextCard();
    }

    /**
     * With a pass left, it lowers the count, redraws the playing team's pass counter and shows the
     * next card. For example, with passLimit 3, the third pass brings passesLeft to 0, and
     * disablePassIfNone then turns passing off.
     */
    final void onPass() {
        removeTopCard();
        playSound(R.raw.pass);
        if (passesLeft > 0) {
            --passesLeft;
            TextView pas = !team1Turn ? (TextView) this.findViewById(R.id.txtIkiPasSayisi) : (TextView) this.findViewById(R.id.txtPasSayisi);
            pas.setText(Integer.toString(passesLeft));
            showNextCard();
            disablePassIfNone();
        }
    }

    /**
     * A taboo lowers the playing team's score by one and adds to its taboo total. There is no
     * lower bound here, so scores can go below zero, and scoreLimit is not checked.
     */
    final void onWrong() {
        removeTopCard();
        playSound(R.raw.wrong);
        wrongCount++;
        if (team1Turn) {
            team1Score--;
            team1Wrong++;
        } else {
            team2Score--;
            team2Wrong++;
        }
        updateScores();
        showNextCard();
    }

    /**
     * Builds exactly one dialog in each branch and shows it at the end. With no unshown words, the
     * dialog offers a reload or going back. Otherwise the method zeroes scores, loads cards and
     * settings, and the how-to-play dialog's button starts play.
     */
    final void setupGame() {
        // A restart from the empty-pool dialog replaces the open database.
        if (database != null) database.close();
        database = new WordDatabaseHelper(this);
        database.openDatabase();
        Bundle extras = this.getIntent().getExtras();
        countryNo = extras.getInt("ulkeNo");
        final CustomDialog dialog;
        // countUnshownWords returns a string, so the empty pool is detected by comparing it with
        // "0".
        if (database.countUnshownWords(Integer.toString(countryNo), false).equals("0")) {
            CustomDialogBuilder d = new CustomDialogBuilder(this);
            d.setTitle(this.getResources().getString(R.string.kelimekalmadi));
            d.setMessage(this.getResources().getString(R.string.havuzbos));
            d.setOkBold(true);
            d.setCancelable(false);
            d.setOkButton(this.getResources().getString(R.string.bastanyukle), new RoundEndDialogListener(this));
            d.setNoButton(this.getString(R.string.geri), new DialogDismissFinishListener(this));
            dialog = d.build();
        } else {
            team1Score = 0;
            team2Score = 0;
            team1Wrong = 0;
            team2Wrong = 0;
            correctCount = 0;
            wrongCount = 0;
            updateScores();
            // Must come before resetTurn, which sets the swipe direction on the cardStack created
            // here.
            setupCardStack();

            team1Name = extras.getString("birinciTakimIsmi");
            team2Name = extras.getString("IkinciTakimIsmi");
            team1Color = prefs.getInt("BirinciRenk", -65472);
            team2Color = prefs.getInt("IkinciRenk", -16727809);

            highlightTimer(true);

            // Defaults when a pref key is absent are 60 seconds, 3 passes and 25 points.
            matchSeconds = prefs.getInt("Sure", 60);
            passLimit = prefs.getInt("Pas", 3);
            scoreLimit = prefs.getInt("Skor", 25);

            RoundedCornerLayout circlePanel1 = (RoundedCornerLayout) findViewById(R.id.skor1);
            RoundedCornerLayout circlePanel2 = (RoundedCornerLayout) findViewById(R.id.skor2);
            circlePanel1.setBackgroundColor(darkenColor(team1Color));
            circlePanel2.setBackgroundColor(darkenColor(team2Color));

            TextView team1 = (TextView) findViewById(R.id.txtBirinciTakimAdi);
            team1.setText(team1Name);
            TextView team2 = (TextView) findViewById(R.id.txtIkinciTakimAdi);
            team2.setText(team2Name);

            // Shows the full turn time before any timer runs; for example, 60 is shown as 1:00.
            showTime(matchSeconds);
            resetTurn();

            CustomDialogBuilder d = new CustomDialogBuilder(this);
            d.setTitle(this.getResources().getString(R.string.nasiloynanir));
            d.setMessage(String.format(this.getResources().getString(R.string.oyunabaslamesaj), Integer.toString(matchSeconds)));
            d.setOkBold(true);
            d.setCancelable(false);
            d.setOkButton(this.getResources().getString(R.string.oyunabasla), new ContinueDialogListener(this));
            dialog = d.build();

        }
        dialog.show();
    }

    /**
     * At zero passes, it disables the pass button and narrows swiping from FREEDOM_NO_BOTTOM to
     * HORIZONTAL. resetTurn restores both at the next turn.
     */
    private void disablePassIfNone() {
        if (passesLeft == 0) {
            findViewById(R.id.btn_Pas).setEnabled(false);
            cardStack.setSwipeDirection(SwipeDirection.HORIZONTAL);
        }
    }

    /**
     * Not cancelable. Continue resumes the timer, and exit marks the current card shown and
     * finishes. Callers pause the timer before opening it.
     */
    final void showPauseDialog() {
        CustomDialogBuilder d = new CustomDialogBuilder(this);
        d.setTitle(this.getResources().getString(R.string.duraklat));
        d.setMessage(this.getResources().getString(R.string.neyapmak));
        d.setOkBold(true);
        d.setCancelable(false);
        d.setOkButton(this.getResources().getString(R.string.devamet), new ResumeTimerListener(this));
        d.setNoButton(this.getString(R.string.cik), new ExitDialogListener(this));
        CustomDialog dialog = d.build();
        dialog.show();
    }

    /**
     * Marks currentCardId shown and drops index 0. This relies on showNextCard having set the id
     * from that same top card. On an empty list, remove(0) throws IndexOutOfBoundsException.
     */
    final void removeTopCard() {
        database.markWordShown(Integer.toString(currentCardId), false);
        cards.remove(0);
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false only when neither team has reached scoreLimit. If both have, it passes draw as
     * true, so the team1Won argument is not used.
     */
    final boolean checkWinner() {
        if (team1Finished && team2Finished) showResultDialog(true, true);
        else if (team1Finished) showResultDialog(false, true);
        else if (team2Finished) showResultDialog(false, false);
        else return false;
        return true;
    }

    /**
     * Stops the timer and flips team1Turn before building the message, so nextTeam names the team
     * about to play. The OK button runs RestartMatchListener, which starts that team's turn.
     */
    private void showSwitchTurnDialog() {
        try {
            updateScores();
            timer.cancel();
            team1Turn = !team1Turn;
            String nextTeam = team1Turn ? team1Name : team2Name;
            CustomDialogBuilder d = new CustomDialogBuilder(this);
            d.setTitle(this.getResources().getString(R.string.app_name));
            d.setMessage(String.format(oyuntasarim.this.getResources().getString(R.string.kazanmaskoru), nextTeam));
            d.setOkBold(true);
            d.setCancelable(false);
            d.setOkButton(this.getResources().getString(R.string.tamam), new RestartMatchListener(this));
            d.build().show();
        } catch (Exception e) {
        }
    }

    /**
     * Attaches a CardSwipeListener and an adapter over the cards from getWords. removeTopCard and
     * showNextCard later change cards and call notifyDataSetChanged on this adapter.
     */
    private void setupCardStack() {
        cardStack = (CardStackView) findViewById(R.id.swipeView_Kelime);
        cardStack.setCardEventListener(new CardSwipeListener(this));

        cards = database.getWords(Integer.toString(countryNo), true, true);
        cardAdapter = new CardStackAdapter(this, cards);
        cardStack.setAdapter(cardAdapter);
    }

    /**
     * Refills passes for the team now in team1Turn. It writes passLimit to that team's counter,
     * re-enables the pass button and restores the swiping that disablePassIfNone may have
     * narrowed.
     */
    final void resetTurn() {
        TextView pas = !team1Turn ? (TextView) this.findViewById(R.id.txtIkiPasSayisi) : (TextView) this.findViewById(R.id.txtPasSayisi);
        pas.setText(Integer.toString(passLimit));

        findViewById(R.id.btn_Pas).setEnabled(true);
        cardStack.setSwipeDirection(SwipeDirection.FREEDOM_NO_BOTTOM);
        passesLeft = passLimit;
    }

    private void updateScores() {
        ((TextView) findViewById(R.id.txtSkor1)).setText(Integer.toString(team1Score));
        ((TextView) findViewById(R.id.txtSkor2)).setText(Integer.toString(team2Score));
    }

    /**
     * Creates a new GameTimer for each turn with 1000 ms ticks; for example, 60 seconds gives
     * 60000 ms. The previous timer reference is replaced.
     */
    final void startTimer() {
        playSound(R.raw.timestart);
        initAds();
        timer = new GameTimer(this, matchSeconds * 1000, 1000);
        timer.start();
    }

    /**
     * Shows the finished turn's correct and wrong counts and their difference, so 7 correct and 2
     * wrong give 5. It names the team given by the current team1Turn. OK runs
     * RestartDialogListener, and any exception while building the dialog is ignored.
     */
    final void showTimeUpDialog() {
        try {
            String nextTeam = team1Turn ? team1Name : team2Name;
            CustomDialogBuilder d = new CustomDialogBuilder(this);
            d.setTitle(this.getResources().getString(R.string.suredoldu));
            d.setMessage(String.format(this.getResources().getString(R.string.siradegispuan), correctCount, wrongCount, correctCount - wrongCount,
                                       nextTeam
            ));
            d.setOkBold(true);
            d.setCancelable(false);
            d.setOkButton(this.getResources().getString(R.string.tamam), new RestartDialogListener(this));
            CustomDialog dialog = d.build();
            dialog.show();
        } catch (Exception ignored) {
        }
    }

    /**
     * An empty list ends the match with the words-finished dialog. Otherwise it records the top
     * card's id and fills its five taboo slots from getTabuWords. That list needs at least five
     * entries, or get throws.
     */
    final void showNextCard() {
        if (cards.size() == 0) {
            showEndDialog(oyuntasarim.this.getResources().getString(R.string.kelimebitti));
        } else {
            currentCardId = cards.get(0).getId();
            List<TabuWord> tabuWords = database.getTabuWords(currentCardId);
            cards.get(0).setTabu1(tabuWords.get(0).getWord());
            cards.get(0).setTabu2(tabuWords.get(1).getWord());
            cards.get(0).setTabu3(tabuWords.get(2).getWord());
            cards.get(0).setTabu4(tabuWords.get(3).getWord());
            cards.get(0).setTabu5(tabuWords.get(4).getWord());
            cardAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Back does not leave the match; it pauses the timer and opens the pause dialog. timer is
     * assigned only in startTimer.
     */
    @Override
    public void onBackPressed() {
        timer.pause();
        this.showPauseDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The turn does not run on while the screen is away.
        if (timer != null) timer.hold();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifts the hold placed in onPause. The null check covers the time before any turn has
        // created a timer.
        if (timer != null) timer.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The window feature and fullscreen flags are set before super.onCreate and
        // setContentView, because features must be requested before content exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oyuntasarim);

        // One font asset is loaded and shared by both timer views. The views are found before
        // setupGame, because showTime and highlightTimer write to them.
        Typeface timerFont = Typeface.createFromAsset(this.getAssets(), "font/saat_font.ttf");
        timerView1 = (TextView) findViewById(R.id.txtSure1);
        timerView1.setTypeface(timerFont);

        timerView2 = (TextView) findViewById(R.id.txtSure2);
        timerView2.setTypeface(timerFont);

        setupGame();

        // Button listeners are attached only after setupGame has built the card stack and state
        // that their handlers use.
        correctButton = (FancyButton) findViewById(R.id.btn_Dogru);
        correctButton.setOnClickListener(new WordCorrectClickListener(oyuntasarim.this));

        FancyButton passButton = (FancyButton) findViewById(R.id.btn_Pas);
        passButton.setOnClickListener(new WordPassClickListener(oyuntasarim.this));

        FancyButton wrongButton = (FancyButton) findViewById(R.id.btn_Tabu);
        wrongButton.setOnClickListener(new WrongClickListener(oyuntasarim.this));

        FancyButton pauseButton = (FancyButton) findViewById(R.id.btnDurdur);
        pauseButton.setOnClickListener(new PauseClickListener(this));
    }
}
