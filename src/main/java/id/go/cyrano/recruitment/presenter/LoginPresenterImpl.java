/*
 * Handles sign-in. requestLogin checks that NIK and PIN are given and passes them to the login
 * interactor. loginFinish takes the server's answer, stores the profile, the correspondence row
 * and each record list locally for that NIK, saves the NIK and name as the current user, registers
 * the device key and opens home. checkUser lets a stored current user with a saved profile row go
 * straight home. Opening home also finishes the Context, so that Context must be an Activity.
 */
package id.go.cyrano.recruitment.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;

import id.go.cyrano.recruitment.R;
import id.go.cyrano.recruitment.activity.HomeActivity;
import id.go.cyrano.recruitment.db.manager.MasterManager;
import id.go.cyrano.recruitment.db.model.AchievementDao;
import id.go.cyrano.recruitment.db.model.AwardDao;
import id.go.cyrano.recruitment.db.model.CertificationDao;
import id.go.cyrano.recruitment.db.model.CorrespondenceDao;
import id.go.cyrano.recruitment.db.model.EducationDao;
import id.go.cyrano.recruitment.db.model.ExperienceDao;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.fragment.WebServiceFragment;
import id.go.cyrano.recruitment.helper.EncodeHelper;
import id.go.cyrano.recruitment.interactor.LoginInteractor;
import id.go.cyrano.recruitment.interactor.LoginInteractorImpl;
import id.go.cyrano.recruitment.model.AchievementModel;
import id.go.cyrano.recruitment.model.AwardModel;
import id.go.cyrano.recruitment.model.CertificationModel;
import id.go.cyrano.recruitment.model.EducationModel;
import id.go.cyrano.recruitment.model.JobExperienceModel;
import id.go.cyrano.recruitment.network.model.ProfileDetailResponse;
import id.go.cyrano.recruitment.util.PreferenceUtil;
import id.go.cyrano.recruitment.view.LoginView;

public class LoginPresenterImpl extends BasePresenter implements LoginPresenter {
    private LoginInteractor interactor;
    private LoginView view;

    public LoginPresenterImpl(Context context, LoginView view) {
        super(context);
        this.view = view;
        this.interactor = new LoginInteractorImpl(context);
    }

    @Override
    public void requestLogin (String nik,String pin) {
        // The NIK is checked before the PIN, so only the first missing field is reported. Example:
        // both empty gives only the NIK message; NIK "123" with an empty PIN gives the PIN
        // message; both filled starts the login.
        if (isFilledField(nik)) {
            if(isFilledField(pin)){
                interactor.login(nik,pin);
            }else {
                view.invalidPin(getContext().getString(R.string.hint_empty,getContext().getString(R.string.hint_pin)));
            }
        }else {
            view.invalidNik(getContext().getString(R.string.hint_empty,getContext().getString(R.string.hint_nik)));
        }
    }

    @Override
    public void checkUser() {
        // Both a stored NIK and a matching profile row are needed to skip the login form; if
        // either is missing, view.start is called.
        String currUser = PreferenceUtil.getInstance(getContext()).currentUser();
        if(isFilledField(currUser)) {
            ProfileDao dao=getUser(currUser);
            if (dao!=null)
                goHome(dao);
            else
                view.start();
        }else {
            view.start();
        }
    }

    private  ProfileDao getUser(String nik){
        MasterManager<ProfileDao> manager = new MasterManager<>(getContext());
        // A filled nik is used as the key; an empty or null one falls back to the current user
        // from preferences.
        return isFilledField(nik)?manager.load(ProfileDao.class, new Pair<>("nik",nik)):manager.load(ProfileDao.class, new Pair<>("nik",PreferenceUtil.getInstance(getContext()).currentUser()));

    }
    private void goHome(ProfileDao dao) {
        Intent intent= new Intent(getContext(), HomeActivity.class);
        // The profile travels to the home screen as an intent extra under this key.
        intent.putExtra("id.go.cyrano.recruitment.ExtraProfile",dao);
        getContext().startActivity(intent);
        ((Activity)getContext()).finish();
    }

    @Override
    public void loginFinish(int resultCode, ProfileDetailResponse response, Throwable error) {
        // On success the response must be non-null; on failure the error must be non-null, because
        // its message is shown.
        if(resultCode == WebServiceFragment.RESULT_SUCCESS) {
            MasterManager<ProfileDao> profile = new MasterManager<>(getContext());
            ProfileDao profileDao = response.toProfileDao();

            // Each of the three images is resized from the response's own value, and only when the
            // converted profile has a value for that field.
            if (profileDao.getFotoKtp() != null) {
                profileDao.setFotoKtp(EncodeHelper.getInstance().resizeBase64Image(response.getFotoKtp()));
            }

            if (profileDao.getFotoIjasah() != null) {
                profileDao.setFotoIjasah(EncodeHelper.getInstance().resizeBase64Image(response.getFotoIjasah()));
            }

            if (profileDao.getKetDomisili() != null) {
                profileDao.setKetDomisili(EncodeHelper.getInstance().resizeBase64Image(response.getKetDomisili()));
            }

            // The profile is written before the related records, and the current user is set only
            // after all writes, so checkUser cannot find the new NIK before its profile row
            // exists.
            profile.insert(profileDao);

            MasterManager<CorrespondenceDao> correspondence = new MasterManager<>(getContext());
            // The row uses the KTP address and the ids of the KtpPropinsi, KtpKabupaten and
            // KtpKecamatan objects; a null object among those throws here.
            CorrespondenceDao correspondenceDao = new CorrespondenceDao(
                    response.getNik(),
                    response.getKtpAddress(),
                    response.getKtpPropinsi().getId(),
                    response.getKtpKabupaten().getId(),
                    response.getKtpKecamatan().getId());
            correspondence.insert(correspondenceDao);

            MasterManager<AchievementDao> achievement = new MasterManager<>(getContext());
            // Throws if any of these lists is null. Each list's rows from an earlier login of this
            // NIK are deleted, then the server's rows are inserted one by one.
            achievement.getDbHelper().deleteObject(AchievementDao.class, "nik=?", new String[]{response.getNik()});
            for (AchievementModel model : response.getAchievements()) {
                achievement.insert(model.toDao());
            }

            MasterManager<AwardDao> award = new MasterManager<>(getContext());
            award.getDbHelper().deleteObject(AwardDao.class, "nik=?", new String[]{response.getNik()});
            for (AwardModel model : response.getAwards()) {
                award.insert(model.toDao());
            }

            MasterManager<CertificationDao> certification = new MasterManager<>(getContext());
            certification.getDbHelper().deleteObject(CertificationDao.class, "nik=?", new String[]{response.getNik()});
            for (CertificationModel model : response.getCertifications()) {
                certification.insert(model.toDao());
            }

            MasterManager<EducationDao> education = new MasterManager<>(getContext());
            education.getDbHelper().deleteObject(EducationDao.class, "nik=?", new String[]{response.getNik()});
            for (EducationModel model : response.getEducations()) {
                education.insert(model.toDao());
            }

            MasterManager<ExperienceDao> jobExperience = new MasterManager<>(getContext());
            jobExperience.getDbHelper().deleteObject(ExperienceDao.class, "nik=?", new String[]{response.getNik()});
            for (JobExperienceModel model : response.getExperiences()) {
                jobExperience.insert(model.toDao());
            }


            PreferenceUtil.getInstance(getContext()).setCurrentUser(response.getNik());
            PreferenceUtil.getInstance(getContext()).setCurrentUsername(response.getFullname());

            // The NIK comes from a second toProfileDao conversion, and a missing stored Firebase
            // secret is sent as an empty string.
            interactor.registerFirebaseKey(response.toProfileDao().getNik(),PreferenceUtil.getInstance(getContext()).getFirebaseSecret()!=null?PreferenceUtil.getInstance(getContext()).getFirebaseSecret():"");

            goHome(profileDao);

            // This runs after goHome, because finish does not stop the method and the login event
            // is still logged.
            Answers.getInstance().logLogin(new LoginEvent()
                    .putMethod("Login")
                    .putCustomAttribute("NIK", response.getNik())
                    .putSuccess(true));
        }else {
            // The error's message is shown; nothing is stored and the current user is left
            // unchanged.
            view.sendMessage(error.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        view=null;
        interactor=null;
    }
}
