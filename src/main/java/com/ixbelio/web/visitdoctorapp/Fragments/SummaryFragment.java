/*
 * Lists the past treatments of one consultation. newInstance stores a ConsultationInfo in the
 * arguments. onCreateView binds the views, reads that info, attaches a new SummaryAdapter and asks
 * a SummaryPresenter, built with this fragment as its callback, for past treatments by
 * consultation id. The presenter answers through setPastTreatment or showMessage; both hide the
 * progress bar, then either fill the adapter or show the empty-state container. onDestroyView
 * calls the presenter's onDestroy first.
 */
package com.ixbelio.web.visitdoctorapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.web.visitdoctorapp.Adapters.SummaryAdapter;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.SummaryInterface;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.ConsultationInfo;
import com.ixbelio.web.visitdoctorapp.model.ResponseSummary;
import com.ixbelio.web.visitdoctorapp.presenter.SummaryPresenter;

public class SummaryFragment extends Fragment implements SummaryInterface {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.parent)
    LinearLayout parent;
    @BindView(R.id.text1)
    TextView text1;
    SummaryAdapter summaryAdapter;
    ConsultationInfo consultationInfo;
    SummaryPresenter summaryPresenter;

    public static SummaryFragment newInstance(ConsultationInfo consultationInfo) {
        SummaryFragment summaryFragment = new SummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable("consultationInfo", consultationInfo);
        summaryFragment.setArguments(args);
        return summaryFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary, container, false);
        ButterKnife.bind(this, view);
        // The fragment must come from newInstance: if the arguments or this key are missing, this
        // line or the consultationId read below throws NullPointerException.
        consultationInfo = (ConsultationInfo) getArguments().getSerializable("consultationInfo");
        summaryAdapter = new SummaryAdapter(getContext());
        summaryPresenter = new SummaryPresenter(this);
        recyclerView.setAdapter(summaryAdapter);

        // Issued last, once the adapter and presenter exist, since either callback touches them.
        summaryPresenter.getPastTreatment(consultationInfo.consultationId);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView, so the presenter is notified while the fragment still
        // holds its views.
        summaryPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void showMessage(String err) {
        // A failed load ends the spinner and shows the reason in the empty-state area.
        progressBar.setVisibility(View.GONE);
        text1.setText(err);
        parent.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSummary(ResponseSummary responseSummary) {
    }

    @Override
    public void setPastTreatment(ResponseSummary responseSummary) {
        progressBar.setVisibility(View.GONE);
        // A null or empty list shows the empty-state container and leaves text1 unchanged. For
        // example, zero rows show parent, while three rows go to the adapter and parent keeps its
        // layout visibility.
        if (responseSummary.pastTreatments == null || responseSummary.pastTreatments.size() == 0) {
            parent.setVisibility(View.VISIBLE);
        } else {
            summaryAdapter.addPastTreatment(responseSummary.pastTreatments);
        }
    }
}
