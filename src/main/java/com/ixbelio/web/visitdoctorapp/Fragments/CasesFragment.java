package com.ixbelio.web.visitdoctorapp.Fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.web.visitdoctorapp.Adapters.CasesAdapter;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.Consultation;
import com.ixbelio.web.visitdoctorapp.model.Sponsor;
import com.ixbelio.web.visitdoctorapp.presenter.CaseFragmentPresenter;
import com.ixbelio.web.visitdoctorapp.view.CaseView;

import java.util.List;

/**
 * The recent cases tab of MainActivity: the cases matching filter, more pages as the list is
 * scrolled to its end, and a search by patient name. A row opens its consultation.
 */
public class CasesFragment extends Fragment implements CaseView {

    /**
     * Set by MainActivity's filter menu before it rebuilds the tabs: "" for all cases or a query
     * string such as "?closed=false".
     */
    public static String filter = "";

    private CaseFragmentPresenter presenter;
    private CasesAdapter adapter;
    private RecyclerView recyclerView;
    private ProgressBar progress;
    private TextView emptyText;
    private EditText search;
    private int page;
    private boolean isLoading;
    private boolean hasMore;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cases, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        progress = view.findViewById(R.id.progress);
        emptyText = view.findViewById(R.id.empty_text);
        search = view.findViewById(R.id.search_bar);
        adapter = new CasesAdapter(getContext());
        recyclerView.setAdapter(adapter);
        presenter = new CaseFragmentPresenter(getActivity(), this);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                int last = ((LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition();
                // Only a scroll by the user asks for the next page (not the relayout after a
                // page), so a failing page is retried at the user's pace.
                if (dy > 0 && !isLoading && hasMore && search.getText().toString().trim().isEmpty()
                        && last >= adapter.getItemCount() - 1) {
                    isLoading = true;
                    int scrollTo = adapter.getItemCount();
                    adapter.addLoadingModel();
                    presenter.getCasesAfterPagination(page + 1, filter, scrollTo);
                }
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString().trim();
                if (name.isEmpty()) {
                    loadCases();
                } else {
                    isLoading = true;
                    progress.setVisibility(View.VISIBLE);
                    presenter.searchUser(name);
                }
            }
        });
        loadCases();
        return view;
    }

    private void loadCases() {
        page = 0;
        isLoading = true;
        progress.setVisibility(View.VISIBLE);
        presenter.getAllCases(filter);
    }

    @Override
    public void onDestroyView() {
        presenter.dispose();
        super.onDestroyView();
    }

    @Override
    public void showSponsors(List<Sponsor> sponsors, Menu menu) {
        // The filter menu and its sponsors belong to MainActivity.
    }

    @Override
    public void showCase(List<Consultation> consultations) {
        isLoading = false;
        progress.setVisibility(View.GONE);
        if (consultations == null) {
            Toast.makeText(getContext(), "Unable to load the cases. Please check your connection.", Toast.LENGTH_LONG).show();
            hasMore = false;
            emptyText.setText("Unable to load the cases");
            emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            return;
        }
        adapter.addConsultation(consultations, false);
        hasMore = !consultations.isEmpty();
        emptyText.setText("No cases found");
        emptyText.setVisibility(consultations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * A failed page is not counted, so the next scroll to the end asks for it again.
     */
    @Override
    public void showCaseAfterPagination(List<Consultation> consultations, int scrollTo) {
        isLoading = false;
        adapter.removeLoadingModel();
        if (consultations == null) {
            Toast.makeText(getContext(), "Unable to load more cases", Toast.LENGTH_SHORT).show();
            return;
        }
        page++;
        hasMore = !consultations.isEmpty();
        adapter.addConsultation(consultations, true);
    }
}
