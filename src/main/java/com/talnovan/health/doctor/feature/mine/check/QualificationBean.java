/*
 * Declares an empty type that setDoctorQualification receives and ignores.
 */
package com.talnovan.health.doctor.feature.mine.check;

public class QualificationBean {



}
