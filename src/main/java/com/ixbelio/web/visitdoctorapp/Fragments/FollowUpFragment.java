/*
 * Shows a list of follow-up entries. On view creation it binds the progress bar and list, attaches
 * an empty adapter, and asks the presenter to load the entries, passing this fragment as the
 * callback. When the presenter calls showFollowupStatus, the progress bar is hidden and the
 * entries go to the adapter. The bindings exist from onCreateView until onDestroyView, where they
 * are released.
 */
package com.ixbelio.web.visitdoctorapp.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixbelio.web.visitdoctorapp.Adapters.FollowupStatusAdapter;
import com.ixbelio.web.visitdoctorapp.R;
import com.ixbelio.web.visitdoctorapp.model.ResponseFollowUp;
import com.ixbelio.web.visitdoctorapp.presenter.FollowupPresenter;
import com.ixbelio.web.visitdoctorapp.view.FollowupView;

public class FollowUpFragment extends Fragment implements FollowupView {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;

    FollowupStatusAdapter statusAdapter;

    FollowupPresenter followupPresenter;

    public FollowUpFragment(){

    }




    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_followup_list,container,false);
        // Binding must happen before recyclerView is used on the following lines. The returned
        // Unbinder is what onDestroyView releases.
        unbinder = ButterKnife.bind(this,view);

        followupPresenter = new FollowupPresenter();

        statusAdapter = new FollowupStatusAdapter();
        // The adapter is attached empty before loading starts, so entries that arrive later
        // already have a list to go into.
        recyclerView.setAdapter(statusAdapter);

        // The presenter reports back through showFollowupStatus, because this fragment is passed
        // in as its FollowupView.
        followupPresenter.getAllFollowupCards(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment stops holding the destroyed view hierarchy.
        unbinder.unbind();
    }

    @Override
    public void showFollowupStatus(ResponseFollowUp followupStatusList) {

        progressBar.setVisibility(View.GONE);
        // The spinner is hidden before the entries are added, so it disappears even when followUps
        // is empty.
        statusAdapter.addModel(followupStatusList.followUps);

    }
}
