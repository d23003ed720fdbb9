/*
 * Immutable holder for the values of a scholarship application form, built in one constructor call
 * and read through one getter per field. Nothing is checked or converted, so empty or null strings
 * pass straight through to whoever reads them.
 */
package com.dorraria.gabayguro.data.model.api;

/**
 * Scholarship application form values, in the order Scholarship.applyScholarship sends them.
 */
public class ScholarParam {

    /**
     * All ten fields are final, so a filled form cannot change after construction;
     * complete_address and student_complete_address are separate values that must not be swapped.
     */
    private final String fname, lname, suffix, mname, birthdate, complete_address, school_name, school_address,
            student_complete_address, grade_level;

    /**
     * The argument order differs from the order a name is usually written in (suffix comes before
     * mname), so callers passing positional strings must follow this signature exactly or the
     * values land in the wrong fields.
     */
    public ScholarParam(String fname, String lname, String suffix, String mname, String birthdate,
                        String complete_address, String school_name, String school_address,
                        String student_complete_address, String grade_level) {
        this.fname = fname;
        this.lname = lname;
        this.suffix = suffix;
        this.mname = mname;
        this.birthdate = birthdate;
        this.complete_address = complete_address;
        this.school_name = school_name;
        this.school_address = school_address;
        this.student_complete_address = student_complete_address;
        this.grade_level = grade_level;
    }

    public String getFname() { return fname; }

    public String getLname() { return lname; }

    public String getSuffix() { return suffix; }

    public String getMname() { return mname; }

    public String getBirthdate() { return birthdate; }

    public String getComplete_address() { return complete_address; }

    public String getSchool_name() { return school_name; }

    public String getSchool_address() { return school_address; }

    public String getStudent_complete_address() { return student_complete_address; }

    public String getGrade_level() { return grade_level; }
}
