package com.ixvera.sourcetosign.my.model;

/**
 * Posted after the user's profile data has been updated.
 */
public class MinEvent {
}
