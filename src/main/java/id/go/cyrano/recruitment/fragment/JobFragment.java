/*
 * Lists open jobs and applies for them, either from the detail screen's result or straight from a
 * row's quick-apply button. onCreateView starts the job search, and onResponseFinished routes each
 * reply by apiType: the job list goes to the presenter, the location tree goes to a chain of
 * picker dialogs, and the apply result is shown in a dialog and logged to Answers. The click
 * handler sets selectedJob, jobPosition and isApply. The location callbacks later read selectedJob
 * and isApply, so a location reply is used only while a job is still selected.
 */
package id.go.cyrano.recruitment.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.activity.JobDetailActivity;
import id.go.cyrano.recruitment.adapter.JobAdapter;
import id.go.cyrano.recruitment.db.model.JobDao;
import id.go.cyrano.recruitment.model.KabupatenModel;
import id.go.cyrano.recruitment.model.KecamatanModel;
import id.go.cyrano.recruitment.model.PropinsiModel;
import id.go.cyrano.recruitment.network.model.JobResponse;
import id.go.cyrano.recruitment.presenter.JobPresenter;
import id.go.cyrano.recruitment.presenter.JobPresenterImpl;
import id.go.cyrano.recruitment.util.PreferenceUtil;
import id.go.cyrano.recruitment.view.JobView;
import id.go.cyrano.recruitment.widget.ListDialogBuilder;
import id.go.cyrano.recruitment.widget.RecyclerViewItemClickListener;
import id.go.cyrano.recruitment.widget.SimpleItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class JobFragment extends BaseFragment implements RecyclerViewItemClickListener<JobDao>, JobView, WebServiceFragment.WebServiceListener {

    /**
     * Request code used to start JobDetailActivity; onActivityResult acts only on results carrying
     * this code.
     */
    public static final int APPLY_JOB_REQUEST = 201;
    @BindView(R.id.recycle_list)
    RecyclerView recyclerView;
    private JobPresenter presenter;
    private JobAdapter adapter;
    /**
     * Job whose location is being picked; each picker dialog writes the chosen code and name into
     * it, and the apply confirmation converts it when OK is pressed.
     */
    private JobDao selectedJob;
    private int jobPosition = -1;
    /**
     * True only when the last row click came from the quick-apply button; the location dialogs ask
     * to apply only in that case.
     */
    private boolean isApply = false;

    public static JobFragment newInstance() {
        Bundle args = new Bundle();
        JobFragment fragment = new JobFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is passed both as the JobView and as the listener that receives web service
        // replies in onResponseFinished.
        presenter = new JobPresenterImpl(getContext(), this, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_job, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        adapter = new JobAdapter(getContext());
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.addItemDecoration(new SimpleItemDecoration(getContext()));
        recyclerView.setLayoutManager(mLayoutManager);
        // The search starts after the adapter is attached, because jobList writes into the
        // adapter.
        presenter.searchJob(getFragmentTag());
        return v;
    }

    @Override
    public String getFragmentTag() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void emptyKTPAndIjazah() {
        // A single-button notice whose OK only dismisses it; nothing is applied.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .content(R.string.ktp_and_ijasah_empty)
                .positiveText(R.string.action_ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                });
        builder.build().show();
    }

    @Override
    public void onItemClick(int position, JobDao item) {
        Intent intent = new Intent(getContext(), JobDetailActivity.class);
        // The position extra is read back from the result intent in onActivityResult, so both
        // places must use the same key.
        intent.putExtra("id.go.cyrano.recruitment.JobPosition", position);
        intent.putExtra("id.go.cyrano.recruitment.Job", item);
        startActivityForResult(intent, APPLY_JOB_REQUEST);
    }

    @Override
    public void onItemClick(final int position, final JobDao item, int viewId) {
        // Any click other than quick apply clears the selection state, so a later location reply
        // is ignored unless the location branch below sets selectedJob again.
        if (viewId == R.id.btn_quick_apply) {
            isApply = true;
            selectedJob = item;
            jobPosition = position;
        } else {
            isApply = false;
            selectedJob = null;
            jobPosition = -1;
        }
        // Clicks on quick apply and on the location button share the branch below; any other view
        // opens the detail screen.
        if (viewId != R.id.btn_quick_apply && viewId != R.id.btn_location) {
            Intent intent = new Intent(getContext(), JobDetailActivity.class);
            intent.putExtra("id.go.cyrano.recruitment.JobPosition", position);
            intent.putExtra("id.go.cyrano.recruitment.Job", item);
            startActivityForResult(intent, APPLY_JOB_REQUEST);
        } else {
            // A value of 1 sends the user through location picking first; for any other value,
            // both buttons show the apply confirmation at once. For example, tapping the location
            // button on such a job leaves isApply false, so the pickers only record a location and
            // never offer to apply.
            if (item.getBaseOnLocation() == 1) {
                selectedJob = item;
                // The location tree comes back through onResponseFinished as JOB_LOCATION;
                // selectedJob is set again here because the location button has just cleared it.
                presenter.location(item.getJobId());
            } else {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                        .content(R.string.msg_apply_job)
                        .positiveText(R.string.action_ok)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The final item captured from the click is converted and applied;
                                // this path does not use selectedJob.
                                presenter.applyJob(new JobResponse().toModel(item), getFragmentTag());
                            }
                        });
                builder.build().show();
            }
        }
    }

    @Override
    public void jobList(ArrayList<JobDao> joblist) {
        // The adapter's list is replaced in place, keeping the same list object.
        adapter.getList().clear();
        adapter.getList().addAll(joblist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen applies; data must not be null then.
        if (requestCode == APPLY_JOB_REQUEST && resultCode == Activity.RESULT_OK) {
            // A missing extra gives 0, which is the first job. The position indexes the adapter's
            // current list, so that list must not change while the detail screen is open.
            int position = data.getIntExtra("id.go.cyrano.recruitment.JobPosition", 0);
            presenter.applyJob(new JobResponse().toModel(adapter.getList().get(position)), getFragmentTag());
        }
    }

    @Override
    public void onResponseFinished(String callerTag, int apiType, int resultCode, Object response, Throwable error) {
        // apiType tells the calls apart: the job list, the location tree and the apply result.
        if (apiType == WebServiceFragment.ApiType.JOB_LIST) {
            // The instanceof check drops null and any non-list reply; the element type is not
            // checked.
            if (response instanceof ArrayList) {
                presenter.showAndUpdateJob(WebServiceFragment.RESULT_SUCCESS, (ArrayList<JobResponse>) response);
            }
        } else if (apiType == WebServiceFragment.ApiType.JOB_LOCATION) {
            // If another click has cleared selectedJob before the reply arrives, the location tree
            // is dropped.
            if (response instanceof ArrayList && selectedJob != null) {
                showLocationList((ArrayList<PropinsiModel>) response, selectedJob.getLocationLevel());
            }
        } else if (apiType == WebServiceFragment.ApiType.APPLY_JOB) {
            // One builder serves both outcomes; its content is set below depending on resultCode.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).positiveText(R.string.action_ok).onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                }
            });
            // In this fragment RESULT_SUCCESS is the only success; every other code reads error's
            // message, so error must not be null then.
            if (resultCode == WebServiceFragment.RESULT_SUCCESS) {
                builder.content(R.string.msg_apply_success);
                // Username and NIK fall back to "-" when the preference holds null.
                Answers.getInstance().logCustom(new CustomEvent("User Apply Job Success")
                        .putCustomAttribute("Username", PreferenceUtil.getInstance(getContext()).currentUsername() != null ? PreferenceUtil.getInstance(getContext()).currentUsername() : "-")
                        .putCustomAttribute("NIK", PreferenceUtil.getInstance(getContext()).currentUser() != null ? PreferenceUtil.getInstance(getContext()).currentUser() : "-"));
            } else {
                // TextUtils.isEmpty is true for both null and "", so either case shows the
                // msg_apply_failed text.
                if (!TextUtils.isEmpty(error.getMessage())) {
                    builder.content(error.getMessage());
                } else {
                    builder.content(R.string.msg_apply_failed);
                }
                Answers.getInstance().logCustom(new CustomEvent("User Apply Job Failed")
                        .putCustomAttribute("Username", PreferenceUtil.getInstance(getContext()).currentUsername() != null ? PreferenceUtil.getInstance(getContext()).currentUsername() : "-")
                        .putCustomAttribute("Pesan", error.getMessage() != null ? error.getMessage() : getString(R.string.msg_apply_failed))
                        .putCustomAttribute("NIK", PreferenceUtil.getInstance(getContext()).currentUser() != null ? PreferenceUtil.getInstance(getContext()).currentUser() : "-"));
            }
            builder.build().show();
        }
    }

    @Override
    public NetworkHelperFragment getNetworkHelperFragment() {
        return null;
    }

    // Lets the user pick a province, then a kabupaten and a kecamatan, down to the job's location level
    public void showLocationList(List<PropinsiModel> response, final String locationLevel) {
        // The level sets how many dialogs open in a row: PROP opens one (province), KAB opens two
        // (province, kabupaten) and KEC opens three (province, kabupaten, kecamatan). Any other
        // value shows nothing, and locationLevel must not be null.
        if (locationLevel.equals("PROP") || locationLevel.equals("KAB") || locationLevel.equals("KEC")) {
            new ListDialogBuilder<PropinsiModel>(getContext(), new ListDialogBuilder.OnItemClick() {
                @Override
                public void itemClick(Object selection) {
                    // Each picker gets its choice as a plain Object and casts it to the type of
                    // the list it was given.
                    PropinsiModel propinsi = (PropinsiModel) selection;
                    if (selectedJob != null) {
                        selectedJob.setKdProp(propinsi.getId());
                        selectedJob.setNmProp(propinsi.getName());
                    }
                    if (locationLevel.equals("KAB") || locationLevel.equals("KEC")) {
                        // The kabupaten choices are the children of the province just picked.
                        new ListDialogBuilder<KabupatenModel>(getContext(), new ListDialogBuilder.OnItemClick() {
                            @Override
                            public void itemClick(Object selection) {
                                KabupatenModel kabupaten = (KabupatenModel) selection;
                                if (selectedJob != null) {
                                    selectedJob.setKdKab(kabupaten.getId());
                                    selectedJob.setNmKab(kabupaten.getName());
                                }
                                if (locationLevel.equals("KEC")) {
                                    // The kecamatan choices are the children of the kabupaten just
                                    // picked.
                                    new ListDialogBuilder<KecamatanModel>(getContext(), new ListDialogBuilder.OnItemClick() {
                                        @Override
                                        public void itemClick(Object selection) {
                                            KecamatanModel kecamatan = (KecamatanModel) selection;
                                            if (selectedJob != null) {
                                                selectedJob.setKdKec(kecamatan.getId());
                                                selectedJob.setNmKec(kecamatan.getName());
                                            }
                                            // The confirmation appears only after the last level
                                            // is picked and only for a quick apply; otherwise the
                                            // choices just stay in selectedJob.
                                            if (isApply) {
                                                MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                                        .content(R.string.msg_apply_job)
                                                        .positiveText(R.string.action_ok)
                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                // selectedJob is read when OK is pressed, not when
                                                                // the dialog is built, so it converts the job that
                                                                // holds the location picked above.
                                                                presenter.applyJob(new JobResponse().toModel(selectedJob), getFragmentTag());
                                                            }
                                                        })
                                                        .negativeText(R.string.action_cancel)
                                                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                builder.build().show();
                                            }
                                        }
                                    }).setContent(kabupaten.getChild()).setTitle(getString(R.string.hint_kecamatan)).setSelectedList(0).build().show();
                                } else {
                                    // For KAB this is the last level, so the quick-apply
                                    // confirmation appears here after the kabupaten is picked.
                                    if (isApply) {
                                        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                                .content(R.string.msg_apply_job)
                                                .positiveText(R.string.action_ok)
                                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                        presenter.applyJob(new JobResponse().toModel(selectedJob), getFragmentTag());
                                                    }
                                                })
                                                .negativeText(R.string.action_cancel)
                                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                    @Override
                                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        builder.build().show();
                                    }
                                }
                            }
                        }).setContent(propinsi.getChild()).setTitle(getString(R.string.hint_kabupaten)).setSelectedList(0).build().show();
                    } else {
                        // For PROP the province is the only level, so the confirmation appears
                        // right after it is picked.
                        if (isApply) {
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                                    .content(R.string.msg_apply_job)
                                    .positiveText(R.string.action_ok)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            presenter.applyJob(new JobResponse().toModel(selectedJob), getFragmentTag());
                                        }
                                    })
                                    .negativeText(R.string.action_cancel)
                                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            dialog.dismiss();
                                        }
                                    });
                            builder.build().show();
                        }
                    }
                }
            }).setContent(response).setSelectedList(0).setTitle(getString(R.string.hint_province)).build().show();
        }
    }
}
