/*
 * Drives job search, job caching and job applications. Search and location requests go to an
 * interactor built with the web-service listener. showAndUpdateJob refreshes the local job table
 * from a result and shows what is stored. applyJob reads the current user's profile and related
 * records from the local database, keyed by a ("nik", current user) pair, builds an applicant
 * model and sends an apply request through the interactor.
 */
package id.go.cyrano.recruitment.presenter;

import android.content.Context;
import android.util.Pair;

import id.go.cyrano.recruitment.db.manager.JobManager;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.db.model.CorrespondenceDao;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.db.model.JobDao;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.helper.EncodeHelper;
import id.go.cyrano.recruitment.interactor.JobInteractor;
import id.go.cyrano.recruitment.interactor.JobInteractorImpl;
import id.go.cyrano.recruitment.model.AchievementModel;
import id.go.cyrano.recruitment.model.ApplicantModel;
import id.go.cyrano.recruitment.model.AwardModel;
import id.go.cyrano.recruitment.model.CertificationModel;
import id.go.cyrano.recruitment.model.EducationModel;
import id.go.cyrano.recruitment.model.JobExperienceModel;
import id.go.cyrano.recruitment.network.model.JobResponse;
import id.go.cyrano.recruitment.network.model.request.ApplyRequest;
import id.go.cyrano.recruitment.util.PreferenceUtil;
import id.go.cyrano.recruitment.view.JobView;

import java.util.ArrayList;

public class JobPresenterImpl extends BasePresenter implements JobPresenter {

    private JobView view;
    private JobInteractor interactor;

    public JobPresenterImpl(Context context, JobView view, WebServiceFragment.WebServiceListener listener) {
        super(context);
        this.view = view;
        this.interactor = new JobInteractorImpl(context, listener);
    }


    @Override
    public void onDestroy() {
        view = null;
        interactor = null;
    }

    @Override
    public void searchJob(String caller) {
        interactor.searchJob(caller);
    }

    @Override
    public void showAndUpdateJob(int result, ArrayList<JobResponse> response) {
        JobManager manager = new JobManager(getContext());
        if (result == WebServiceFragment.RESULT_SUCCESS) {
            if (response != null && !response.isEmpty()) {
                // Clearing before inserting makes the new list replace the cache instead of
                // growing it.
                manager.clearAllJob();
                for (JobResponse job : response)
                    manager.insert(job.toDao());
            }
        }
        ArrayList<JobDao> list = manager.load(JobDao.class);
        if (!list.isEmpty())
            view.jobList(list);

    }

    @Override
    public void applyJob(JobResponse job, String caller) {
        MasterManager<ProfileDao> manager = new MasterManager<>(getContext());
        ProfileDao profile = manager.load(ProfileDao.class, getInfoByNik());
        if (profile.getFotoKtp()!=null&& profile.getFotoIjasah()!=null && !profile.getFotoKtp().equals("") && !profile.getFotoIjasah().equals("")) {
            // The request carries the job id, its location flag and region codes, plus the full
            // applicant record.
            ApplyRequest applyRequest = new ApplyRequest(job.getJobId(),
                    job.isBaseOnLocation(), job.getKdProp(), job.getKdKab(), job.getKdKec(),
                    getApplicantInfo(profile));
            interactor.applyJob(applyRequest, caller);
        }else {
            view.emptyKTPAndIjazah();
        }
    }

    @Override
    public void location(String jobId) {
        // The view's fragment tag is passed to the interactor along with the job id.
        interactor.showLocation(jobId,view.getFragmentTag());
    }

    /**
     * Gathers each locally stored part of the current applicant: the profile, the correspondence
     * row, and the achievement, award, certification, education and experience lists, with each
     * list row converted by toModel. The three file fields are changed in place on the profile
     * object passed in, but nothing here writes that object back to the database.
     */
    private ApplicantModel getApplicantInfo(ProfileDao profileDao) {
        ApplicantModel applicant = new ApplicantModel();


        Pair<String, String> nik = getInfoByNik();

        // Values longer than 250 chars are treated as already encoded
        if ((profileDao.getFotoKtp().length())>250){
            // This branch sets the value to itself and leaves it unchanged. Example: a
            // 30-character value goes through encode64, while a 5,000-character value is kept as
            // it is.
            profileDao.setFotoKtp(profileDao.getFotoKtp());
        }else {
            profileDao.setFotoKtp(EncodeHelper.getInstance().encode64(profileDao.getFotoKtp()));
        }

        if ((profileDao.getFotoIjasah().length())>250){
            profileDao.setFotoIjasah(profileDao.getFotoIjasah());
        }else {
            profileDao.setFotoIjasah(EncodeHelper.getInstance().encode64(profileDao.getFotoIjasah()));
        }

        // Unlike the two photos, this value may be null; in that case it is sent as an empty
        // string.
        if (profileDao.getKetDomisili() != null){
            if ((profileDao.getKetDomisili().length())>250){
                profileDao.setKetDomisili(profileDao.getKetDomisili());
            }else {
                profileDao.setKetDomisili(EncodeHelper.getInstance().encode64(profileDao.getKetDomisili()));
            }
        }else {
            profileDao.setKetDomisili("");
        }



        applicant.setProfile(profileDao);

        MasterManager<CorrespondenceDao> relationMasterManager = new MasterManager<>(getContext());
        // Correspondence is a single row loaded by the same pair, and it is set without a null
        // check.
        CorrespondenceDao correspondence = relationMasterManager.load(CorrespondenceDao.class, nik);
        applicant.setCorrespondence(correspondence);


        MasterManager<AchievementDao> achievementMasterManager = new MasterManager<>(getContext());
        // The list returned by loadBy is iterated directly, so it must not be null; an empty list
        // gives an empty model list.
        ArrayList<AchievementDao> achievement = achievementMasterManager.loadBy(AchievementDao.class, nik);
        ArrayList<AchievementModel> achievementList = new ArrayList<>();
        for (AchievementDao dao : achievement) {
            achievementList.add(new AchievementModel().toModel(dao));
        }


        MasterManager<AwardDao> awardMasterManager = new MasterManager<>(getContext());
        ArrayList<AwardDao> award = awardMasterManager.loadBy(AwardDao.class, nik);
        ArrayList<AwardModel> awardList = new ArrayList<>();
        for (AwardDao dao : award) {
            awardList.add(new AwardModel().toModel(dao));
        }


        MasterManager<CertificationDao> certificationMasterManager = new MasterManager<>(getContext());
        ArrayList<CertificationDao> certification = certificationMasterManager.loadBy(CertificationDao.class, nik);
        ArrayList<CertificationModel> certificationList = new ArrayList<>();
        for (CertificationDao dao : certification) {
            certificationList.add(new CertificationModel().toModel(dao));
        }

        MasterManager<EducationDao> educationMasterManager = new MasterManager<>(getContext());
        ArrayList<EducationDao> education = educationMasterManager.loadBy(EducationDao.class, nik);
        ArrayList<EducationModel> educationList = new ArrayList<>();
        for (EducationDao dao : education) {
            educationList.add(new EducationModel().toModel(dao));
        }


        MasterManager<ExperienceDao> jobExperienceMasterManager = new MasterManager<>(getContext());
        ArrayList<ExperienceDao> experience = jobExperienceMasterManager.loadBy(ExperienceDao.class, nik);
        ArrayList<JobExperienceModel> experienceList = new ArrayList<>();
        for (ExperienceDao dao : experience) {
            experienceList.add(new JobExperienceModel().toModel(dao));
        }

        applicant.setAchievements(achievementList);
        applicant.setAwards(awardList);
        applicant.setCertifications(certificationList);
        applicant.setEducations(educationList);
        applicant.setExperiences(experienceList);
        return applicant;
    }



    /**
     * Builds the column-and-value filter used by each load above, with the key "nik" and the
     * current user from preferences as the value. applyJob builds it twice, once for the profile
     * and once inside getApplicantInfo.
     */
    private Pair<String, String> getInfoByNik() {
        String nik = PreferenceUtil.getInstance(getContext()).currentUser();
        Pair<String, String> nikInfo = new Pair<>("nik",nik);
        return nikInfo;
    }

}
