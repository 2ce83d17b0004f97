/*
 * Declares a subtype of PatientItemBean that adds no members.
 */
package com.talnovan.health.doctor.data.model;

public class VisitItemBean extends PatientItemBean {
}
