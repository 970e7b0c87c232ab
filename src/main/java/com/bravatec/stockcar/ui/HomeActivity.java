package com.bravatec.stockcar.ui;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.helpers.JsonHelper;
import com.bravatec.stockcar.ui.dialog.DialogoSaida;
import com.bravatec.stockcar.ui.noticias.NoticiasFragment;
import com.bravatec.stockcar.ui.pilotos_equipe.EquipesFragment;
import com.bravatec.stockcar.ui.pilotos_equipe.PilotosFragment;
import com.bravatec.stockcar.ui.radio.RadioFragment;
import com.bravatec.stockcar.ui.temporada.CircuitoFragment;
import com.bravatec.stockcar.ui.temporada.ClassificacoesFragment;
import com.bravatec.stockcar.ui.video.VideosFragment;
import com.bravatec.stockcar.util.FlurryUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Classe da home da app
 *
 */
public class HomeActivity extends ActivityBase implements AdapterView.OnItemClickListener {

    /**
     * These fields are package-visible because HomeActivity$$ViewInjector assigns them directly;
     * they are null until ButterKnife.inject runs.
     */
    @InjectView(R.id.drawer_menu_list)
    ListView mDrawerMenuList;

    @InjectView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.toolbar_spinner)
    AppCompatSpinner toolbarSpinner;

    /**
     * Drawer principal
     */
    private ActionBarDrawerToggle mDrawerToggle;

    private final String KEY_LAST_SELECTED_POSITION = "last_selected_position";
    /**
     * Drawer position to show on a fresh start. It is saved and restored across recreation, and it
     * decides which section a spinner choice applies to.
     */
    private int lastSelectedPosition = 1;
    private MenuLateralAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.inject(this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        configureActionBar(toolbar);
        initViews();

        // On a fresh start the default section is loaded. On restore only the position is read
        // back, and no section is loaded here.
        if (savedInstanceState == null) {
            selectDrawerItem(lastSelectedPosition);
        } else {
            lastSelectedPosition = savedInstanceState.getInt(KEY_LAST_SELECTED_POSITION, 1);
        }

        // Setting an adapter makes the spinner report position 0 once laid out. Through the
        // listener, that reaches selectSpinnerItem for the drawer item at lastSelectedPosition, so
        // the labels are those of that item (drivers and teams for id 3).
        SpinnerAdapter spinnerAdapter = ArrayAdapter.createFromResource(this,
                adapter.getItem(lastSelectedPosition).getId() == 3 ? R.array.spinner_piloto_equipes : R.array.spinner_circuitos_classificacoes,
                R.layout.support_simple_spinner_dropdown_item);
        toolbarSpinner.setAdapter(spinnerAdapter);
    }

    @Override
    protected void configureActionBar() {
        super.configureActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Método para inicializacão das views
     */
    private void initViews() {
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.drawer_open,
                R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                FlurryUtil.logCommonEvent("Inicio/Menu");
            }
        };

        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the List<Menu> element type at runtime, so Gson
        // builds Menu objects.
        Type listType = new TypeToken<List<Menu>>() {
        }.getType();
        List<Menu> menus = gson.fromJson(JsonHelper.jsonToStringFromAssetFolder("menu.json", this), listType);
        adapter = new MenuLateralAdapter(this, menus);

        mDrawerMenuList.setAdapter(adapter);
        mDrawerMenuList.setOnItemClickListener(this);

        toolbarSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // This uses the drawer adapter field. The spinner choice is read against the
                // section at lastSelectedPosition, not the spinner's own adapter.
                selectSpinnerItem(position, adapter.getItem(lastSelectedPosition));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after restore so the drawer indicator matches the drawer's actual open or closed
        // state.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        /**
         * Torna o menu visivel quando o draver layout está habilitado
         */
        mDrawerToggle.onConfigurationChanged(newConfig);

        // In landscape the drawer is locked closed along with the hidden bar, so it cannot be
        // opened without its toggle.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //esconde o combar indepente se draver layout estiver fechado ou aberto
            getSupportActionBar().hide();
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            //mostra o combar indepente se draver layout estiver fechado ou aberto
            getSupportActionBar().show();
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Non-empty text shows the title and hides the spinner. Null or empty text shows the
        // spinner instead. Nothing happens if actionBar is null.
        if (actionBar != null) {
            if (!TextUtils.isEmpty(title)) {
                actionBar.setDisplayShowTitleEnabled(true);
                actionBar.setTitle(title);
                toolbarSpinner.setVisibility(View.GONE);
            } else {
                actionBar.setDisplayShowTitleEnabled(false);
                toolbarSpinner.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.getItem(lastSelectedPosition).setSelected(false);
        adapter.getItem(position).setSelected(true);
        // The old flag is cleared before the new one is set, so clicking the current item leaves
        // it selected.
        lastSelectedPosition = position;
        adapter.notifyDataSetChanged();
        selectDrawerItem(position);
        view.setSelected(true);
    }

    /**
     * Em algumas telas existe uma spinner.Esse método lida com a ação de quem
     * clicar nos itens dela
     *
     * @param position posicao do item selecionado
     */
    private void selectSpinnerItem(int position, Menu menuSelecionado) {
        // Identifica o item selecionado
        switch (menuSelecionado.getId()) {
            // Only menu ids 1 and 3 have a spinner. Position 0 loads the first entry and any other
            // position loads the second. Other ids load nothing.
            case 1:
                if (position == 0) {
                    // Região - Mapa do circuito
                    popularFragment(new CircuitoFragment(), R.id.content_frame);
                } else {
                    // Classificação
                    popularFragment(new ClassificacoesFragment(), R.id.content_frame);
                }
                break;
            case 3:
                if (position == 0) {
                    // Pilotos
                    popularFragment(new PilotosFragment(), R.id.content_frame);
                } else {
                    // Equipes
                    popularFragment(new EquipesFragment(), R.id.content_frame);
                }
                break;
        }
    }

    /**
     * Método para identificar o que o item do menu lateral clicado deve
     * carregar
     *
     * @param position posicao do item selecionado no menu
     */
    private void selectDrawerItem(int position) {
        // Obtém o menu selecionado
        Menu menuSelecionado = (Menu) mDrawerMenuList.getAdapter().getItem(position);
        // Dispatch is on the id from menu.json, not the list position. Ids other than 1, 2, 3, 4
        // and 7 load nothing, but the item is still checked and the drawer closed.
        switch (menuSelecionado.getId()) {
            case 1:
                // Mapa do circuito/classificacao
                ArrayAdapter spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.spinner_circuitos_classificacoes,
                        R.layout.support_simple_spinner_dropdown_item);
                toolbarSpinner.setAdapter(spinnerAdapter);
                // Loads the first entry at once instead of waiting for the spinner callback.
                selectSpinnerItem(0, menuSelecionado);
                FlurryUtil.logCommonEvent("Menu/Temporada");
                break;
            case 2:
                // Notícias
                popularFragment(new NoticiasFragment(), R.id.content_frame);
                FlurryUtil.logCommonEvent("Menu/Noticias");
                break;
            case 3:
                // Pilotos/equipes
                spinnerAdapter = ArrayAdapter.createFromResource(this, R.array.spinner_piloto_equipes,
                        R.layout.support_simple_spinner_dropdown_item);
                toolbarSpinner.setAdapter(spinnerAdapter);
                selectSpinnerItem(0, menuSelecionado);
                FlurryUtil.logCommonEvent("Menu/pilotos e equipes");
                break;
            case 4:
                // Rádio
                popularFragment(new RadioFragment(), R.id.content_frame);
                FlurryUtil.logCommonEvent("Menu/radio");
                break;
            case 7:
                // Vídeos
                popularFragment(new VideosFragment(), R.id.content_frame);
                FlurryUtil.logCommonEvent("Menu/videos");
                break;
        }

        // Marca ítem selecionado
        mDrawerMenuList.setItemChecked(position, true);

        // Fecha o menu lateral
        mDrawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * Back closes an open drawer first. Otherwise it shows the exit dialog and does not finish the
     * activity here.
     */
    @Override
    public void onBackPressed() {
        // Fecha o drawerlayout caso esteja aberto
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            // Mostra o dialog de saída
            DialogoSaida dialogoSaida = new DialogoSaida();
            dialogoSaida.show(getSupportFragmentManager(), "dialogosaida");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAST_SELECTED_POSITION, lastSelectedPosition);
    }
}
