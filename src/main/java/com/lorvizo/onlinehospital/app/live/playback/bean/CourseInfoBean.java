/*
 * Holds one course as a serializable object graph: the course's counters and texts, plus nested
 * lists of catalog entries, chapters with their videos, the introducer and related courses. The
 * fields up to catalog have setters; those declared after them have getters only. Two helpers
 * parse the text-typed support counts into ints when called. Every nested type is static and
 * Serializable, so writing a course out also writes everything it holds.
 */
package com.lorvizo.onlinehospital.app.live.playback.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CourseInfoBean implements Serializable {
    /**
     * Fields that are never set stay at their defaults: the ints at 0 and the String and List
     * fields at null. Callers must therefore check lists before iterating them.
     */
    private int id;
    private int doctor_id;
    private String title;
    private String sub_title;
    private String course_cover;
    private String speaker_info;
    private String description;
    private String plan;
    /**
     * Both support counts are kept as text; the ParserInt getters below turn them into ints on
     * every call.
     */
    private String supp_visitor_num;
    private String supp_share_num;
    /**
     * look_num, share_num and click_num are plain ints with their own setters, and nothing here
     * derives them from the supp_ text counts.
     */
    private int look_num;
    private int share_num;
    private int click_num;
    /**
     * catalog and course hold the same CatalogBean type; its section_* fields are what
     * CatalogAdapter shows and matches against its playing id.
     */
    private List<CatalogBean> catalog;
    /**
     * The course as the playback screen reads it: "1" when its videos are grouped in chapters
     * (chapter), else a flat list (course); whether it takes comments, how it is introduced ("1" an
     * expert, else an organization) and the related courses.
     */
    private String has_chapter;
    private List<CatalogBean> course;
    private List<ChapterBean> chapter;
    private String is_comment;
    /**
     * watch_num is text here but an int on RelationCourseListBean.
     */
    private String watch_num;
    private String detail_cover;
    private String introduction_type;
    private IntroductionBean introduction;
    private List<RelationCourseListBean> relation_course_list;

    /**
     * The fields from has_chapter on have no setters, so in the shown code they are only read.
     */
    public String getHas_chapter() {
        return has_chapter;
    }

    public List<CatalogBean> getCourse() {
        return course;
    }

    public List<ChapterBean> getChapter() {
        return chapter;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public String getWatch_num() {
        return watch_num;
    }

    public String getDetail_cover() {
        return detail_cover;
    }

    public String getIntroduction_type() {
        return introduction_type;
    }

    public IntroductionBean getIntroduction() {
        return introduction;
    }

    public List<RelationCourseListBean> getRelation_course_list() {
        return relation_course_list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public String getSpeaker_info() {
        return speaker_info;
    }

    public void setSpeaker_info(String speaker_info) {
        this.speaker_info = speaker_info;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSupp_visitor_num() {
        return supp_visitor_num;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty, non-integer or out-of-range
     * text. For example, "12" gives 12 while "1.5" throws, so a caller that wants a fallback must
     * catch the exception.
     */
    public int getSupp_visitor_numParserInt() {
        return Integer.parseInt(supp_visitor_num);
    }

    public void setSupp_visitor_num(String supp_visitor_num) {
        this.supp_visitor_num = supp_visitor_num;
    }

    public String getSupp_share_num() {
        return supp_share_num;
    }

    /**
     * Same parsing and failure cases as getSupp_visitor_numParserInt.
     */
    public int getSupp_share_numParserInt() {
        return Integer.parseInt(supp_share_num);
    }

    public void setSupp_share_num(String supp_share_num) {
        this.supp_share_num = supp_share_num;
    }

    public int getLook_num() {
        return look_num;
    }

    public void setLook_num(int look_num) {
        this.look_num = look_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getClick_num() {
        return click_num;
    }

    public void setClick_num(int click_num) {
        this.click_num = click_num;
    }

    public List<CatalogBean> getCatalog() {
        return catalog;
    }

    /**
     * Stores the given list itself without copying, so later changes made by the caller show
     * through getCatalog.
     */
    public void setCatalog(List<CatalogBean> catalog) {
        this.catalog = catalog;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    /**
     * Lists only id through catalog, leaving out sub_title, plan and every field from has_chapter
     * on; catalog prints through CatalogBean.toString.
     */
    @Override
    public String toString() {
        return "CourseInfoBean{" +
                "id=" + id +
                ", doctor_id=" + doctor_id +
                ", title='" + title + '\'' +
                ", course_cover='" + course_cover + '\'' +
                ", speaker_info='" + speaker_info + '\'' +
                ", description='" + description + '\'' +
                ", supp_visitor_num='" + supp_visitor_num + '\'' +
                ", supp_share_num='" + supp_share_num + '\'' +
                ", look_num=" + look_num +
                ", share_num=" + share_num +
                ", click_num=" + click_num +
                ", catalog=" + catalog +
                '}';
    }

    /**
     * Serializable, so a CourseInfoBean that holds catalog entries can be serialized whole.
     */
    @Keep
    public static class CatalogBean implements Serializable {

        /**
         * Two groups of fields share this type: the section_* fields, which have setters, and
         * title, duration, video_id and vid, which only have getters.
         */
        private String id;
        private String section_name;
        /**
         * CatalogAdapter compares its playing id against this value to choose a row's label; a
         * null here never matches.
         */
        private String section_vod;
        private String section_duration;
        private String title;
        private String duration;
        private String video_id;
        private String vid;

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }

        public String getVideo_id() {
            return video_id;
        }

        /** The Polyv video id to play. */
        public String getVid() {
            return vid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSection_name() {
            return section_name;
        }

        public void setSection_name(String section_name) {
            this.section_name = section_name;
        }

        public String getSection_vod() {
            return section_vod;
        }

        public void setSection_vod(String section_vod) {
            this.section_vod = section_vod;
        }

        public String getSection_duration() {
            return section_duration;
        }

        public void setSection_duration(String section_duration) {
            this.section_duration = section_duration;
        }

        /**
         * Prints id and the section_* fields only, not title, duration, video_id or vid.
         */
        @Override
        public String toString() {
            return "CatalogBean{" +
                    "id='" + id + '\'' +
                    ", section_name='" + section_name + '\'' +
                    ", section_vod='" + section_vod + '\'' +
                    ", section_duration='" + section_duration + '\'' +
                    '}';
        }
    }

    /** A chapter of the course and its videos. */
    public static class ChapterBean implements Serializable {
        private String chapter_name;
        /**
         * getList hands back the stored list itself, so a caller's changes show in the bean; it is
         * null when never set.
         */
        private List<ChapterChildBean> list;

        public String getChapter_name() {
            return chapter_name;
        }

        public List<ChapterChildBean> getList() {
            return list;
        }
    }

    /** A video of a chapter; chapter_id + video_id identify the row that plays. */
    public static class ChapterChildBean implements Serializable {
        private String chapter_id;
        private String video_id;
        private String vid;
        private String title;
        private String duration;

        public String getChapter_id() {
            return chapter_id;
        }

        public String getVideo_id() {
            return video_id;
        }

        public String getVid() {
            return vid;
        }

        public String getTitle() {
            return title;
        }

        public String getDuration() {
            return duration;
        }
    }

    /** Who introduces the course: an expert (name, title, department, hospital, avatar, info) or an organization. */
    public static class IntroductionBean implements Serializable {
        /**
         * One type carries both kinds of introducer; the course's introduction_type, "1" for an
         * expert, decides whether the doctor fields or the organization fields apply.
         */
        private String doctor_name;
        private String title;
        private String skeshi_text;
        private String hospital;
        private String avatar;
        private String speaker_info;
        private String orgranization_name;
        private String orgranization_logo;
        private String organization_description;

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getTitle() {
            return title;
        }

        public String getSkeshi_text() {
            return skeshi_text;
        }

        public String getHospital() {
            return hospital;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSpeaker_info() {
            return speaker_info;
        }

        public String getOrgranization_name() {
            return orgranization_name;
        }

        public String getOrgranization_logo() {
            return orgranization_logo;
        }

        public String getOrganization_description() {
            return organization_description;
        }
    }

    /** A related course: its lecturer ("" is_doctor marks an expert) or organization, and its watchers. */
    public static class RelationCourseListBean implements Serializable {
        /**
         * Unlike on CourseInfoBean, id here is a String and watch_num an int, and getWatch_num
         * returns 0 when the value was never set.
         */
        private String id;
        private String title;
        private String is_doctor;
        private String doctor_name;
        private String hospital_name;
        private String organization_name;
        private int watch_num;
        private String course_cover;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIs_doctor() {
            return is_doctor;
        }

        public String getDoctor_name() {
            return doctor_name;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getOrganization_name() {
            return organization_name;
        }

        public int getWatch_num() {
            return watch_num;
        }

        public String getCourse_cover() {
            return course_cover;
        }
    }
}
