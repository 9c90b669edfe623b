package com.io.dcloud.model;

import java.io.Serializable;

/**
 * The conditions handed to the search screen; a new one searches everything.
 */
public class SearchCondition implements Serializable {
    private static final long serialVersionUID = 1L;
}
