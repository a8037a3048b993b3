/*
 * Builds fixed, in-memory course data: three course categories, each holding its own list of
 * course items. createCategoryList assembles the categories through createCategory and fills each
 * one's course list from one of three per-category builders, which all go through createCourse.
 * findCategoryByTitle searches a newly built list, so no state is shared between calls and every
 * call returns new model objects.
 */
package com.syremex.home.util;

import com.syremex.base.model.course.CourseCategoryModel;
import com.syremex.base.model.course.CourseItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统课程的模拟数据。
 */
public final class CourseSystemDataHelper {

    /**
     * The private constructor keeps this a static-only helper with no instances.
     */
    private CourseSystemDataHelper() {
    }

    /**
     * Categories are added in id order 1, 2, 3. A new list of new models is built on every call,
     * so callers may change the result without affecting later calls.
     */
    public static List<CourseCategoryModel> createCategoryList() {
        List<CourseCategoryModel> categories = new ArrayList<>();
        // The course count is passed as a literal, not taken from the list size: 8 is given here,
        // while createBusinessCourses supplies four items. The study count is a display string,
        // not a number.
        categories.add(createCategory(
                "1",
                "企业家·经营战略",
                "以经典智慧驾驭商业，让企业家用中国传统文化的力量经营好企业与人心。",
                "核心课程",
                8,
                "20.1w",
                createBusinessCourses()
        ));
        categories.add(createCategory(
                "2",
                "个人成长·经营课堂",
                "传承经典智慧，开启人生智慧之门。",
                "推荐课程",
                12,
                "15.8w",
                createGrowthCourses()
        ));
        categories.add(createCategory(
                "3",
                "家庭建设",
                "构建和谐家庭关系，让文化回到家庭日常。",
                "人气专题",
                6,
                "9.6w",
                createFamilyCourses()
        ));
        return categories;
    }

    /**
     * Rebuilds the whole list and returns the first category whose name equals title exactly, with
     * case and punctuation counted; for example "家庭建设" yields category 3. Returns null when
     * nothing matches, including a null title, because String.equals(null) is false.
     */
    public static CourseCategoryModel findCategoryByTitle(String title) {
        List<CourseCategoryModel> categories = createCategoryList();
        for (CourseCategoryModel category : categories) {
            if (category.getCategoryName().equals(title)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Copies each argument into its matching setter. The course list is attached as passed and is
     * not copied here.
     */
    private static CourseCategoryModel createCategory(String id,
                                                      String title,
                                                      String desc,
                                                      String tag,
                                                      int courseCount,
                                                      String studyCount,
                                                      List<CourseItemModel> courses) {
        CourseCategoryModel category = new CourseCategoryModel();
        category.setCategoryId(id);
        category.setCategoryName(title);
        category.setCategoryDesc(desc);
        category.setCategoryTag(tag);
        category.setCourseCount(courseCount);
        category.setStudyCount(studyCount);
        category.setCourseList(courses);
        return category;
    }

    /**
     * Course ids run on across the builders (1–4 here, then 5–7 and 8–10), so each course id
     * appears only once across all categories. They share values with the category ids but are set
     * on a different model.
     */
    private static List<CourseItemModel> createBusinessCourses() {
        List<CourseItemModel> courses = new ArrayList<>();
        courses.add(createCourse(
                "1",
                "战略领导力·第19期",
                "深度解读王阳明「知行合一」的人的心法。",
                "热门",
                783,
                10000.0,
                0.0
        ));
        courses.add(createCourse(
                "2",
                "战略领导力·第20期",
                "深度解读王阳明「知行合一」的人的心法。",
                "上新",
                783,
                10000.0,
                0.0
        ));
        courses.add(createCourse(
                "3",
                "战略领导力·第21期",
                "深度解读王阳明「知行合一」的人的心法。",
                "",
                783,
                999.0,
                10000.0
        ));
        courses.add(createCourse(
                "4",
                "战略领导力·第22期",
                "深度解读王阳明「知行合一」的人的心法。",
                "",
                783,
                999.0,
                10000.0
        ));
        return courses;
    }

    /**
     * Each builder returns its own new ArrayList, so no two categories share a course list.
     */
    private static List<CourseItemModel> createGrowthCourses() {
        List<CourseItemModel> courses = new ArrayList<>();
        courses.add(createCourse(
                "5",
                "论语解读·修身齐家",
                "从经典中理解修身、齐家与经营之道。",
                "上新",
                567,
                999.0,
                1999.0
        ));
        courses.add(createCourse(
                "6",
                "经典课堂·知行合一",
                "在日常实践中理解知行合一的真实含义。",
                "",
                612,
                699.0,
                1299.0
        ));
        courses.add(createCourse(
                "7",
                "经典课堂·心性成长",
                "以传统文化方法重建个人成长坐标。",
                "",
                488,
                699.0,
                1299.0
        ));
        return courses;
    }

    private static List<CourseItemModel> createFamilyCourses() {
        List<CourseItemModel> courses = new ArrayList<>();
        courses.add(createCourse(
                "8",
                "家庭建设·幸福成长",
                "构建和谐家庭关系，让文化回到家庭日常。",
                "热门",
                325,
                699.0,
                1299.0
        ));
        courses.add(createCourse(
                "9",
                "家庭建设·关系修复",
                "用中国智慧处理亲子与伴侣关系。",
                "",
                296,
                699.0,
                1299.0
        ));
        courses.add(createCourse(
                "10",
                "家庭建设·家风传承",
                "建立稳定、可传承的家庭秩序与家风。",
                "",
                268,
                599.0,
                999.0
        ));
        return courses;
    }

    /**
     * Arguments map one to one onto setters. Current price comes before original price, so the
     * arguments 999.0 and 10000.0 set currentPrice to 999.0 and originalPrice to 10000.0.
     */
    private static CourseItemModel createCourse(String id,
                                                String title,
                                                String desc,
                                                String tag,
                                                int enrollCount,
                                                double currentPrice,
                                                double originalPrice) {
        CourseItemModel course = new CourseItemModel();
        course.setCourseId(id);
        course.setCourseTitle(title);
        course.setCourseDesc(desc);
        course.setCourseTag(tag);
        course.setEnrollCount(enrollCount);
        course.setCurrentPrice(currentPrice);
        course.setOriginalPrice(originalPrice);
        return course;
    }
}
