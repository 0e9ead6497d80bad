/*
 * Declares the sign-up flow: register takes the form values to check and send, and registerSuccess
 * takes the server's profile reply to store.
 */
package id.go.cyrano.recruitment.presenter;

import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;
import id.go.cyrano.recruitment.network.model.ProfileDetailResponse;

public interface RegisterPresenter {

    void register(String nik, String pin, String fullname, String email, String phone, PropinsiDao propinsi, KabupatenDao kabupaten, KecamatanDao kecamatan, String address);

    void registerSuccess(ProfileDetailResponse response);
}
