/*
 * Shows one grid list in a RecyclerView whose height fits all rows. newInstance turns the list
 * into JSON in the arguments bundle, onCreate parses it back, and onCreateView inflates the layout
 * and binds mTableContent. onActivityCreated then builds the adapter, once both the list and the
 * view exist. onDestroyView clears the bound field, so configureAdapter works only between
 * onCreateView and onDestroyView.
 */
package com.bravatec.stockcar.ui.temporada;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bravatec.stockcar.R;
import com.bravatec.stockcar.helpers.JsonHelper;
import com.bravatec.stockcar.services.stockcar.models.etapa.GridEtapa;
import com.bravatec.stockcar.ui.FragmentBase;

import java.util.List;

public class GridClassificatorioFragment extends FragmentBase {

    public static String KEY_GRID = "grid";

    private List<GridEtapa> gridEtapa;

    @InjectView(R.id.table_content)
    RecyclerView mTableContent;

    public static GridClassificatorioFragment newInstance(List<GridEtapa> grid) {
        GridClassificatorioFragment fragment = new GridClassificatorioFragment();
        Bundle args = new Bundle();
        // Kept as a JSON string in the arguments bundle, so the list is still there when the
        // system recreates the fragment from its arguments.
        args.putString(KEY_GRID, JsonHelper.convertToJson(grid));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsed again on every onCreate, including after recreation. The KEY_GRID entry written
        // by newInstance has to be present.
        gridEtapa = JsonHelper.convertJsonToGridEtapa(getArguments().getString(KEY_GRID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grid_classificatorio, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        configureAdapter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public void configureAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        GridClassificatorioAdapter gridAdapter = new GridClassificatorioAdapter(gridEtapa);
        // The height is cell height times row count: 48px cells and 10 entries give 480px, and an
        // empty list gives 0. This lets every row show at full height without the list scrolling
        // on its own.
        int viewHeight = getResources().getDimensionPixelSize(R.dimen.table_cell_height) * gridEtapa.size();
        mTableContent.getLayoutParams().height = viewHeight;
        mTableContent.setLayoutManager(linearLayoutManager);
        // This matches the explicit height set above, which does not change with adapter content.
        mTableContent.setHasFixedSize(true);
        mTableContent.setAdapter(gridAdapter);
    }
}
