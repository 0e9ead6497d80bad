/*
 * Keeps the current user's profile row in memory and writes it back by nik. The constructor loads
 * the row once; each save method changes fields on that cached object and then calls updateByNik,
 * so fields changed by earlier saves are written again along with the new ones.
 */
package id.go.cyrano.recruitment.db.manager;

import android.content.Context;

import id.go.cyrano.recruitment.db.model.KabupatenDao;
import id.go.cyrano.recruitment.db.model.KecamatanDao;
import id.go.cyrano.recruitment.db.model.ProfileDao;
import id.go.cyrano.recruitment.db.model.PropinsiDao;

public class ProfileManager extends MasterManager<ProfileDao> {

    private ProfileDao dao;

    public ProfileManager(Context context) {
        super(context);
        // The cached row belongs to whoever is current at construction, while each later
        // updateByNik matches the user current at the time of that save.
        dao = loadByNik(ProfileDao.class);
    }

    /**
     * Text fields are set on the cached profile before the location checks, so an early return of
     * -1 writes nothing now but leaves those fields set for the next save. Example: a valid
     * propinsiDao and a null kabupatenDao set propinsiId, then return -1.
     */
    public long saveQuickInfo(String name, String email, String phone, String address, PropinsiDao propinsiDao, KabupatenDao kabupatenDao, KecamatanDao kecamatanDao){
        long id = -1;
        dao.setFullname(name);
        dao.setEmail(email);
        dao.setPhone(phone);
        dao.setAddress(address);

        if (propinsiDao == null || propinsiDao.getId() == 0) return id;
        dao.setPropinsiId(propinsiDao.getId());

        if (kabupatenDao == null || kabupatenDao.getId() == 0) return id;
        dao.setKabupatenId(kabupatenDao.getId());

        if (kecamatanDao == null || kecamatanDao.getId() == 0) return id;
        dao.setKecamatanId(kecamatanDao.getId());

        id = updateByNik(dao);

        return id;
    }

    public long savePhotoKtp(String filePath){
        dao.setFotoKtp(filePath);
        return updateByNik(dao);
    }

    public long savePhotoIjazah(String filePath){
        dao.setFotoIjasah(filePath);
        return updateByNik(dao);
    }

    public long savePhotoDomisili(String filePath){
        dao.setKetDomisili(filePath);
        return updateByNik(dao);
    }

    public long savePersonalData(String address, String pob){
        dao.setAddress(address);
        dao.setPob(pob);
        return updateByNik(dao);
    }

    public long saveKtpData(String dob, String gender, String nationality, String marital){
        dao.setDob(dob);
        dao.setGender(gender);
        dao.setNationality(nationality);
        dao.setMaritalStatus(marital);
        return updateByNik(dao);
    }

    /**
     * Reads a fresh row from the database rather than returning the cached copy.
     */
    public ProfileDao getCurrentProfile(){
        return loadByNik(ProfileDao.class);
    }

}
