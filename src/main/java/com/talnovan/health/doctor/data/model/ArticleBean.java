package com.talnovan.health.doctor.data.model;

/**
 * 文章; only used as the row type of the article lists, whose rows bind nothing yet.
 */
public class ArticleBean {
}
