/*
 * An empty class with no fields or methods, so only its type can carry meaning.
 */
package com.talnovan.health.doctor.data.event;

public class NoticeEvent {
}
