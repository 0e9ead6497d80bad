package id.go.cyrano.recruitment.db.model;

import id.go.cyrano.recruitment.db.DatabaseColumn;

import java.io.Serializable;

/**
 * Work experience row for one user, keyed by an autoincrement id and linked to a user by nik.
 * company holds the experience type's name and position its id as text; the years are four-digit
 * years or epoch milliseconds.
 */
public class ExperienceDao extends BaseDao implements Serializable {

    @DatabaseColumn(autoincrement = true, isPrimaryKey = true, columnName = "id")
    private int id;
    @DatabaseColumn(columnName = "nik")
    private String nik;
    @DatabaseColumn(columnName = "company")
    private String company;
    @DatabaseColumn(columnName = "fromYear")
    private Long fromYear;
    @DatabaseColumn(columnName = "toYear")
    private Long toYear;
    @DatabaseColumn(columnName = "position")
    private String position;
    @DatabaseColumn(columnName = "description")
    private String description;

    public ExperienceDao() { super(); }

    /**
     * Leaves id at 0, so the database assigns one on insert.
     */
    public ExperienceDao(String nik, String company, Long fromYear, Long toYear, String position, String description) {
        super();
        this.nik = nik;
        this.company = company;
        this.fromYear = fromYear;
        this.toYear = toYear;
        this.position = position;
        this.description = description;
    }

    public String getNik() {
        return nik;
    }

    public void setNik(String nik) {
        this.nik = nik;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public Long getFromYear() {
        return fromYear;
    }

    public void setFromYear(Long fromYear) {
        this.fromYear = fromYear;
    }

    public Long getToYear() {
        return toYear;
    }

    public void setToYear(Long toYear) {
        this.toYear = toYear;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public int getId() {
        return id;
    }
}
