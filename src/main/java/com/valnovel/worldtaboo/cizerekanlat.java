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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovel.worldtaboo.Component.CanvasView;
import com.valnovel.worldtaboo.Component.Countdown;
import com.valnovel.worldtaboo.model.DrawingWord;

import java.util.List;

import dialog.CustomDialogBuilder;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Drawing variant of the game: two teams take turns drawing a word on the canvas while the other
 * side guesses, each with its own timer view.
 */
public class cizerekanlat extends BaseActivity {

    FancyButton correctButton;
    FancyButton passButton;
    CanvasView canvasView;
    TextView timerTextOne;
    TextView timerTextTwo;
    WordDatabaseHelper database;
    Countdown gameTimer;

    List<DrawingWord> words;

    private String team1Name;
    private String team2Name;
    private int team1Color;
    private int team2Color;
    int turnSeconds;
    private int passCount;
    int targetScore;
    int team1Score;
    int team2Score;
    int turnPoints;
    /**
     * Passes left in the current turn; updatePassCount resets it to passCount and updatePassButton
     * disables the pass button once it reaches zero.
     */
    int remainingPasses = 0;
    int currentWordId;
    int countryNo = 1;
    boolean isTeam1Turn = true;
    boolean team1Done;
    boolean team2Done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /*
         * Full screen without a title bar
         */

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window flags and the no-title feature are set before super.onCreate and
        // setContentView, because window features must be requested before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cizerekanlat);

        canvasView = (CanvasView) findViewById(R.id.canvasPaint);

        // Start with a small size line.
        canvasView.setPaintStrokeWidth(10);

        // Gets the default font of the saat_font.ttf
        Typeface font = Typeface.createFromAsset(
                getAssets(),
                "font/saat_font.ttf");

        // Setting the default font for the timer
        timerTextOne = (TextView) findViewById(R.id.txtSure1);
        timerTextOne.setTypeface(font);
        timerTextTwo = (TextView) findViewById(R.id.txtSure2);
        timerTextTwo.setTypeface(font);

        passButton = (FancyButton) findViewById(R.id.btn_Pas);

        // Click listener for clear button.
        FancyButton clearButton = findViewById(R.id.btn_Temizle);
        clearButton.setOnClickListener(new ClearClickListener(this));

        // Click listener for eraser button.
        FancyButton eraserButton = findViewById(R.id.btn_Silgi);
        eraserButton.setCustomIconFont("font_awesome.otf");
        eraserButton.setOnClickListener(new EraserClickListener(this));

        // Click listener for pen button.
        FancyButton penButton = (FancyButton) findViewById(R.id.btn_Kalem);
        penButton.setCustomIconFont("font_awesome.otf");
        penButton.setOnClickListener(new PenClickListener(this));

        // Click listener for line button.
        FancyButton lineButton = (FancyButton) findViewById(R.id.btn_Cizgi);
        lineButton.setCustomIconFont("font_awesome.otf");
        lineButton.setOnClickListener(new LineClickListener(this));

        // Click listener for rectangle button.
        FancyButton rectangleButton = (FancyButton) findViewById(R.id.btn_Cerceve);
        rectangleButton.setCustomIconFont("font_awesome.otf");
        rectangleButton.setOnClickListener(new RectangleClickListener(this));

        // Click listener for circle button.
        FancyButton circleButton = (FancyButton) findViewById(R.id.btn_Daire);
        circleButton.setCustomIconFont("font_awesome.otf");
        circleButton.setOnClickListener(new CircleClickListener(this));

        // Click listener for ellipse button.
        FancyButton ellipseButton = (FancyButton) findViewById(R.id.btn_Elips);
        ellipseButton.setCustomIconFont("font_awesome.otf");
        ellipseButton.setOnClickListener(new EllipseClickListener(this));

        /*
         * Calls the startGame() method for set the game complements
         */

        startGame();

        /*
         * Correct button complements
         */

        correctButton = (FancyButton) findViewById(R.id.btn_Dogru);
        correctButton.setOnClickListener(new CorrectClickListener(this));

        /*
         * Pass button complements.
         */

        passButton.setOnClickListener(new PassClickListener(this));

        /*
         * Pause button complements
         */

        FancyButton pauseButton = (FancyButton) findViewById(R.id.btnDurdur);
        pauseButton.setOnClickListener(new DrawingPauseClickListener(this));
    }

    /**
     * Only the active team's timer text is visible; the other one is hidden but keeps its layout
     * space.
     */
    void setActiveTimerView(boolean isTeam1Turn) {
        if (isTeam1Turn) {
            timerTextOne.setVisibility(View.VISIBLE);
            timerTextTwo.setVisibility(View.INVISIBLE);
        } else {
            timerTextTwo.setVisibility(View.VISIBLE);
            timerTextOne.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The timer is paused rather than cancelled so the pause dialog's resume choice can
        // continue the same countdown.
        gameTimer.pause();
        showPauseDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The turn does not run on while the screen is away.
        if (gameTimer != null) gameTimer.hold();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (gameTimer != null) gameTimer.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.close();
    }

    // Sonuc dialogu

    private void showResultDialog(boolean draw, boolean team1Won) {
        try {
            // Stops the timer
            gameTimer.cancel();

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = getLayoutInflater().inflate(R.layout.oyunsonucu, null);
            dialog.setContentView(view);

            ImageView imgResim = (ImageView) view.findViewById(R.id.imgResim);

            // Tekrar oyna butonu
            Button playAgain = (Button) view.findViewById(R.id.btnTekrarOyna);
            playAgain.setOnClickListener(new ReplayClickListener(this, dialog));

            // Oyundan cikis butonu
            Button exitGame = (Button) view.findViewById(R.id.btnBitir);
            exitGame.setOnClickListener(new FinishClickListener(this));

            // Takim renklerini alir
            FrameLayout layoutSkorBirinciTakim = view.findViewById(R.id.skor1);
            FrameLayout layoutSkorIkinciTakim = view.findViewById(R.id.skor2);

            // Renklerin yogunlugunu azaltir
            layoutSkorBirinciTakim.setBackgroundColor(dimColor(team1Color));
            layoutSkorIkinciTakim.setBackgroundColor(dimColor(team2Color));

            TextView txtKazananTakimAdi = (TextView) view.findViewById(R.id.txtKazananTakimAdi);

            ((TextView) view.findViewById(R.id.txtSkor1)).setText(Integer.toString(team1Score));
            ((TextView) view.findViewById(R.id.txtSkor2)).setText(Integer.toString(team2Score));

            if (draw) {
                imgResim.setImageResource(R.drawable.berabere);
                txtKazananTakimAdi.setText(getResources().getString(R.string.bitirdostluk));
            } else {
                imgResim.setImageResource(R.drawable.kazanan);
                txtKazananTakimAdi.setText((team1Won ? team1Name : team2Name) + " - " + getResources().getString(R.string.takimkazandi));
                playSound(R.raw.win);
            }

            // Transparent background and full screen before showing
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.setCancelable(false);
            dialog.show();
            // The size is set after show() because the dialog window is only laid out once it is
            // shown.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }
    }

    // Rengin yogunlugunu azaltir
    private int dimColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.7f;
        return Color.HSVToColor(hsv);
    }

    private void showMessageDialog(String message) {
        String tebrikler = "";

        gameTimer.cancel();

        // The second test only runs when team1Score is not higher, so it is true exactly on a tie.
        if (team1Score > team2Score) {
            tebrikler = team1Name + getResources().getString(R.string.bitirtoplam1);
        } else if (team1Score >= team2Score) {
            tebrikler = getResources().getString(R.string.bitirdostluk);
        } else {
            tebrikler = team2Name + getResources().getString(R.string.bitirtoplam1);
        }

        CustomDialogBuilder builder = new CustomDialogBuilder(this);
        builder.setTitle(message);
        builder.setMessage(team1Name + ": " + Integer.toString(team1Score) + "\n" + team2Name + ": " + Integer.toString(team2Score) + "\n" + tebrikler);
        builder.setOkBold(true);
        builder.setCancelable(false);
        builder.setOkButton(
                getResources().getString(R.string.sifirla),
                new RestartActivityListener(this));
        builder.setNoButton(
                getString(R.string.tamam),
                new FinishListener(this));

        builder.build().show();
    }

    /*
    Its a big method. Lots of things happen here. In this method you can find:

    - Teams colors
    - Team names
    - Setting score, target score, countdown and pass count for both teams
    - How does game work (First Dialog)
     */

    final void startGame() {
        // A restart from the empty-pool dialog replaces the open database.
        if (database != null) database.close();
        database = new WordDatabaseHelper(this);
        database.openDatabase();

        // The country number comes from the "ulkeNo" extra; a missing extras bundle would throw
        // here.
        countryNo = getIntent().getExtras().getInt("ulkeNo");

        CustomDialogBuilder builder;

        // The game is only set up when the country still has unshown words; otherwise the
        // empty-pool dialog is offered instead.
        if (!database.countUnshownWords(Integer.toString(countryNo), true).equals("0")) {
            // Setting the scores
            team1Score = 0;
            team2Score = 0;
            turnPoints = 0;
            updateScores();
            loadWords();

            // Teams names
            team1Name = getIntent().getExtras().getString("birinciTakimIsmi");
            team2Name = getIntent().getExtras().getString("IkinciTakimIsmi");

            // Teams colors
            team1Color = prefs.getInt("BirinciRenk", -65472);
            // Negative defaults are packed ARGB colour ints, used when no team colour was saved.
            team2Color = prefs.getInt("IkinciRenk", -16727809);

            // Setting the first active view
            setActiveTimerView(true);
            // Defaults apply when settings were never saved: 60 seconds per turn, 3 passes and a
            // target score of 25.
            turnSeconds = prefs.getInt("Sure", 60);
            passCount = prefs.getInt("Pas", 3);
            targetScore = prefs.getInt("Skor", 25);

            FrameLayout layoutSkorBirinciTakim = findViewById(R.id.skor1);
            FrameLayout layoutSkorIkinciTakim = findViewById(R.id.skor2);

            layoutSkorBirinciTakim.setBackgroundColor(dimColor(team1Color));
            layoutSkorIkinciTakim.setBackgroundColor(dimColor(team2Color));

            ((TextView) findViewById(R.id.txtBirinciTakimAdi)).setText(team1Name);
            ((TextView) findViewById(R.id.txtIkinciTakimAdi)).setText(team2Name);

            // Default parameter of the time
            showTime(turnSeconds);

            // Default parameter of the pass count
            updatePassCount();

            /*
            How to play dialog, shown at the start of the game
             */

            builder = new CustomDialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.nasiloynanir));
            // The turn length is inserted into the how-to-play text; the timer itself is only
            // started from the dialog's button listener.
            builder.setMessage(String.format(getResources().getString(R.string.oyunabaslamesaj1), Integer.toString(turnSeconds)));
            builder.setOkBold(true);
            builder.setCancelable(false);
            builder.setOkButton(
                    getResources().getString(R.string.oyunabasla),
                    new RestartListener(this));
        } else {
            builder = new CustomDialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.kelimekalmadi));
            builder.setMessage(getResources().getString(R.string.havuzbos));
            builder.setOkBold(true);
            builder.setCancelable(false);
            builder.setOkButton(getResources().getString(R.string.bastanyukle),
                    new ReloadDrawingWordsListener(this));
            builder.setNoButton(
                    getString(R.string.geri),
                    new FinishListener(this));
        }

        builder.build().show();
    }

    // This method helps to update the pass button view.
    final void updatePassButton() {
        // This only disables the button; updatePassCount enables it again at the next turn.
        if (remainingPasses == 0) {
            passButton.setEnabled(false);
        }
    }

    // This method resets the draw mode.
    final void resetDrawMode() {
        canvasView.setPaintStrokeWidth(10);
        canvasView.setMode(CanvasView.Mode.DRAW);
    }

    final void showPauseDialog() {

        CustomDialogBuilder builder = new CustomDialogBuilder(cizerekanlat.this);
        builder.setTitle(getResources().getString(R.string.duraklat));
        builder.setMessage(getResources().getString(R.string.neyapmak));
        builder.setOkBold(true);
        builder.setCancelable(false);

        builder.setOkButton(
                getResources().getString(R.string.devamet),
                new ResumeDialogListener(this));

        builder.setNoButton(
                getString(R.string.cik),
                new FinishAfterDialogListener(this));
        builder.build().show();
    }

    // Method for updating the word in the database.
    final void markCurrentWord() {
        // Marks the current word as shown so later calls to loadWords leave it out.
        database.markWordShown(Integer.toString(currentWordId), true);
    }

    // This method checks if the round is end or not.
    final boolean checkRoundEnd() {
        // If both teams are finished, its a draw.
        if (team1Done && team2Done) {
            // Draw
            showResultDialog(true, true);
        } else if (team1Done) {
            // Team 1 win
            showResultDialog(false, true);
        } else if (team2Done) {
            // Team 2 win
            showResultDialog(false, false);
        } else {
            // Continue game
            return false;
        }
        return true;
    }

    // Changes turn.
    final void switchTurn() {

        // Any exception here is dropped, which leaves the timer cancelled and no dialog shown.
        try {

            // Updates the score of teams.
            updateScores();

            // Stops the timer.
            gameTimer.cancel();

            // Switching the active team.
            isTeam1Turn = !isTeam1Turn;

            // The flag has already been flipped, so this is the name of the team whose turn is
            // next.
            String team = !isTeam1Turn ? team2Name : team1Name;

            CustomDialogBuilder builder = new CustomDialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.app_name));
            builder.setMessage(String.format(getResources().getString(R.string.kazanmaskoru), team));
            builder.setOkBold(true);
            builder.setCancelable(false);
            builder.setOkButton(
                    getResources().getString(R.string.tamam),
                    new PenModeListener(this));

            builder.build().show();

        } catch (Exception e) {
        }

    }

    // This method loads the words of the country from the SQLite Database into words.
    private void loadWords() {
        this.words = database.getDrawingWords(Integer.toString(countryNo));
    }

    // This method updates the default number of team passes.
    final void updatePassCount() {

        ((TextView) findViewById(!isTeam1Turn ? R.id.txtIkiPasSayisi
                : R.id.txtPasSayisi)).setText(Integer.toString(passCount));
        passButton.setEnabled(true);
        remainingPasses = passCount;
    }

    // This method updates two team scores.
    final void updateScores() {

        ((TextView) findViewById(R.id.txtSkor1)).setText(Integer.toString(team1Score));
        ((TextView) findViewById(R.id.txtIkiSkor)).setText(Integer.toString(team2Score));
    }

    final void cancelTimer() {
        gameTimer.cancel();
    }

    // Starts game countdown.
    final void startTimer() {
        playSound(R.raw.timestart);
        initAds();
        // The turn length is converted to milliseconds and ticks once per second, e.g. 60 seconds
        // gives 60000 ms.
        // gameTimer is only assigned here, so pause and cancel calls made before the first turn
        // starts would find no timer.
        gameTimer = new CountdownTimer(this, turnSeconds * 1000, 1000);
        gameTimer.start();
    }

    /*
    This method displays the info when finished the countdown in a dialog.
    */
    final void showTimeUpDialog() {

        try {

            String team = !isTeam1Turn ? team2Name : team1Name;

            CustomDialogBuilder builder = new CustomDialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.suredoldu));
            builder.setMessage(String.format(getResources().getString(R.string.siradegispuan1), turnPoints, team));
            builder.setOkBold(true);
            builder.setCancelable(false);
            builder.setOkButton(
                    getResources().getString(R.string.tamam),
                    new PenModeListener(this));

            builder.build().show();

        } catch (Exception e) {
        }
    }

    // This method shows the next card to the user.
    final void nextWord() {
        canvasView.clearCanvas();
        // The list is reloaded from the database each time, so words marked as shown are no longer
        // in it.
        loadWords();

        // When no words are left the game ends with the totals dialog instead of showing a card.
        if (words.size() == 0) {
            showMessageDialog(getResources().getString(R.string.kelimebitti));
        } else {
            DrawingWord word = words.get(0);
            String text = word.getWord();
            currentWordId = word.getId();

            // The timer is paused while the word dialog is open, so reading the word does not cost
            // time.
            gameTimer.pause();

            CustomDialogBuilder builder = new CustomDialogBuilder(this);
            builder.setTitle(getResources().getString(R.string.anlatilacak));
            builder.setMessage(text);
            builder.setOkBold(true);
            builder.setCancelable(false);
            builder.setOkButton(
                    getResources().getString(R.string.tamam),
                    new EnableButtonsListener(this));

            builder.build().show();
        }
    }

    // Displays the remaining time in mm:ss format.
    void showTime(int seconds) {
        // Formats seconds as mm:ss, e.g. 75 gives 01:15; the % 3600 drops whole hours.
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;

        String time = String.format("%02d:%02d", minutes, secs);

        TextView timerText = isTeam1Turn ? timerTextOne : timerTextTwo;
        timerText.setText(time);
    }

    // Inserts the timer text.
    void showTimeText(String time) {
        TextView timerText = isTeam1Turn ? timerTextOne : timerTextTwo;
        timerText.setText(time);
    }
}
