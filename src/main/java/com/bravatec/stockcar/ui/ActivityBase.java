/*
 * Base activity that wraps its context for Calligraphy fonts. It keeps an analytics session open
 * from onStart to onStop and registers with the application bus from onResume to onPause.
 * Subclasses must call configureActionBar(Toolbar) before any method that uses the actionBar
 * field. Fragment swaps record the current fragment so onKeyDown can forward keys to a
 * RadioFragment. Information and confirmation dialogs are both built by showConfirmation.
 */
package com.bravatec.stockcar.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.SpinnerAdapter;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.StockCarApplication;
import com.bravatec.stockcar.ui.radio.RadioFragment;
import com.flurry.android.FlurryAgent;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

// Activity para ser utilizada para abstrair
// função de abrir telas e fragments
public class ActivityBase extends AppCompatActivity {
    /**
     * Only the two-argument popularFragment sets this, so key forwarding in onKeyDown depends on
     * which overload placed the fragment.
     */
    protected Fragment currentFragment;
    /**
     * Created in onCreate, so getHandler returns null before then; it is bound to the thread that
     * ran onCreate.
     */
    private Handler handler;
    /**
     * Stays null until configureActionBar(Toolbar) runs; the no-argument configureActionBar and
     * the spinner methods dereference it directly.
     */
    protected ActionBar actionBar;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets Calligraphy apply custom fonts to every view this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }

    @Override
    protected void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits bus events to the time the activity
        // is in the foreground; the two calls must stay paired, or the bus keeps a reference to a
        // paused activity.
        StockCarApplication.getInstance().getBus().register(this);
    }

    @Override
    protected void onPause() {
        StockCarApplication.getInstance().getBus().unregister(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Ends the Flurry session opened in onStart.
        FlurryAgent.onEndSession(this);
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void configureActionBar() {
        // Requires actionBar to be set already; the Toolbar overload calls this right after
        // assigning it.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    protected void configureActionBar(Toolbar pToolbar) {
        // setSupportActionBar must run before getSupportActionBar, or the returned bar would not
        // be the one backed by this toolbar.
        this.setSupportActionBar(pToolbar);
        actionBar = this.getSupportActionBar();
        actionBar.setIcon(R.drawable.ic_temporada_on);
        configureActionBar();
    }

    protected Handler getHandler() {
        return handler;
    }

    /**
     * Popular fragment
     *
     * @param fragment
     * @param resourceID
     */
    public void popularFragment(Fragment fragment, int resourceID) {
        currentFragment = fragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // commit schedules the replacement asynchronously, so the fragment is not attached yet
        // when this method returns.
        fragmentManager.beginTransaction().replace(resourceID, fragment).commit();
        //Define orientação vertical
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Called by FragmentBase before each fragment swap; it reads getSupportActionBar directly, so
     * it works even when the actionBar field was never set.
     */
    public void configurarOrientacao() {
        this.getSupportActionBar().show();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Unlike the two-argument overload, this neither updates currentFragment nor forces portrait;
     * the tag lets the fragment be found later by identificador.
     */
    public void popularFragment(Fragment fragment, int resourceID, String identificador) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction().replace(resourceID, fragment, identificador).commit();
    }

    public void setActionBarTitle(String title) {
        // A null title is skipped silently, and a missing support action bar surfaces as the
        // exception that is caught and logged below.
        if (title != null) {
            try {
                this.getSupportActionBar().setTitle(title);
            } catch (Exception e) {
                Log.i("action_bar", "Título da ActionBar está vazio");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean result = false;
        switch (menuItem.getItemId()) {
            // The toolbar's up arrow finishes this activity instead of navigating to a declared
            // parent.
            case android.R.id.home:
                this.finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(menuItem);
                break;
        }
        return result;

    }

    /**
     * Atribuir SpinnerMenuNavigationMode à ActionBar
     */
    public void ativaSpinnerMenuNaActionBar(SpinnerAdapter spinnerListCategoria, ActionBar.OnNavigationListener spinnerListener) {
        // List mode hides the title and shows the spinner; desativaSpinnerMenuNaActionBar restores
        // both settings.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setListNavigationCallbacks(spinnerListCategoria, spinnerListener);


    }

    public void desativaSpinnerMenuNaActionBar() {
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    }

    /**
     * Displays an information message both possible responses
     *
     * @param title                response title
     * @param message              response message
     * @param positiveButtonText   positive button label
     * @param positiveButtonAction positive button action
     */
    public void showInformation(final String title, final String message, final String positiveButtonText,
                                final Runnable positiveButtonAction) {
        // Calls showConfirmation below, configuring
        // only the possible actions performed by the confirmation button
        showConfirmation(title, message, positiveButtonText,
                positiveButtonAction, null, null);
    }

    /**
     * Displays a message and wait for the choice between confirm or abort the
     * operation
     *
     * @param title                response title
     * @param message              response message
     * @param positiveButtonText   label from confirm button
     * @param positiveButtonAction confirm button action
     * @param negativeButtonText   label from abort button
     * @param negativeButtonAction abort button action
     */
    public void showConfirmation(final String title, final String message, final String positiveButtonText,
                                 final Runnable positiveButtonAction, final String negativeButtonText,
                                 final Runnable negativeButtonAction) {


        // A null or empty message shows nothing at all, even when a title is given, and neither
        // action ever runs.
        if (!TextUtils.isEmpty(message)) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }

            builder.setMessage(message);

            // A blank label falls back to "Ok", so the positive button is always present; a null
            // action just dismisses the dialog.
            builder.setPositiveButton(TextUtils.isEmpty(positiveButtonText) ? "Ok" : positiveButtonText,
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (positiveButtonAction != null) {
                                positiveButtonAction.run();
                            }
                        }
                    }
            );

            // A negative action given with blank text is never wired, because the button itself is
            // only added when its text is non-empty.
            if (!TextUtils.isEmpty(negativeButtonText)) {
                builder.setNegativeButton(negativeButtonText,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (negativeButtonAction != null) {
                                    negativeButtonAction.run();
                                }


                            }
                        }
                );
            }
            builder.create().show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only a RadioFragment placed through the two-argument popularFragment receives keys here.
        if (currentFragment instanceof RadioFragment) {
            // Repassa ao RadioFragment todas as teclas, exceto a de voltar
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                ((RadioFragment) currentFragment).onKeyDown(keyCode,keyEvent);
                // Returning false without calling super reports the key as not consumed and skips
                // the activity's own handling. Back still reaches super so the activity can close.
                return false;
            } else {
                return super.onKeyDown(keyCode, keyEvent);
            }
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

}
