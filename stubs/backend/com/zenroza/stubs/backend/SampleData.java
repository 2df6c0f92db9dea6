// Stand-in for the app's own server (not reachable here): the small data set that the start command
// loads into the stand-in's data folder, a logged-in user and a few items in each list that the four
// main tabs show. Keys are endpoint paths; values are the "data" of each answer. "{base}" stands for
// the stand-in's base URL.
package com.zenroza.stubs.backend;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SampleData {

    /** Replaced by the stand-in's base URL (ending with "/") when the data set is loaded. */
    public static final String BASE = "{base}";

    /** The logged-in user's token. */
    public static final String TOKEN = "stub-token-1001";

    /**
     * The logged-in user as the app stores it after login (the data of v1/user/user_login and
     * v1/user/my_info); the start command may save it as the app's stored user.
     */
    public static final String USER = """
            {"id":1001,"user_name":"林晓生","user_label":"生物学讲师","head_img":"{base}files/avatar/1001.png",
             "sex":2,"mobile":"13800001234","introduction_img":[],"token":"stub-token-1001",
             "birth_year":"1996","score":"320","user_type":2,"level_name":"Lv3 求知者","province":"浙江省",
             "user_level":3,"is_just":1,"introduction":"热爱生命科学，分享学习笔记。","money":"128.00",
             "virtual_money":"128.00","virtual_money_no":"0","attention":"12","fans":"36","friend":"8",
             "find_friend":"2","new_fans":3,"create_time":1672502400,"circle":3}
            """;

    private static final Map<String, String> ANSWERS = new LinkedHashMap<>();

    static {
        // ---- start: splash and main screen
        ANSWERS.put("v1/system/system_check", """
                {"id":1,"number":"1.0.0","update_time":1717171200,"download_url":"","update_log":"","status":0}
                """);
        ANSWERS.put("v1/user/banned_info", """
                {"status":0,"time":0}
                """);
        ANSWERS.put("v1/user/user_login", USER);
        ANSWERS.put("v1/user/my_info", USER);

        // ---- home tab
        ANSWERS.put("v1/index/channel_list", """
                [{"id":1,"name":"关注"},{"id":2,"name":"推荐"},{"id":3,"name":"笔记"},{"id":4,"name":"问答"}]
                """);
        ANSWERS.put("v1/system/slideshow_list", """
                [{"id":1,"image":"{base}files/banner/1.png","is_activity":1,"way":3,"activity_id":201,"course_type":2},
                 {"id":2,"image":"{base}files/banner/2.png","is_activity":0,"way":0,"activity_id":0,"course_type":0}]
                """);
        ANSWERS.put("v1/message/unread_num", "3");
        ANSWERS.put("v1/circle/home_my_circle", """
                [{"cate_id":11,"count":2,"is_circle":1,"name":"高中生物竞赛","thumb":"{base}files/circle/11.png"},
                 {"cate_id":12,"count":0,"is_circle":1,"name":"考研生物","thumb":"{base}files/circle/12.png"},
                 {"cate_id":13,"count":5,"is_circle":1,"name":"野外观鸟","thumb":"{base}files/circle/13.png"}]
                """);
        ANSWERS.put("v1/vtest/topic_classes", "1");
        ANSWERS.put("v1/user/user_sign", """
                {"sign_info":[[1,5],[2,5],[3,10],[4,10],[5,15],[6,15],[7,30]],"now_num":1}
                """);
        ANSWERS.put("v1/index/index", """
                [{"types":1,"id":301,"user_id":1002,"user_name":"周子墨","user_type":3,"user_label":"中学生物教师",
                  "head_img":"{base}files/avatar/1002.png","title":"显微镜下的草履虫","remark":"一滴池塘水里的世界",
                  "thumb_image":"{base}files/video/301.png","video_path":"{base}files/video/301.mp4","duration":62,
                  "video_size":1,"alike_num":128,"comment_num":16,"collection_num":40,"share_num":5,"create_time":1717000000},
                 {"types":2,"id":401,"user_id":1003,"user_name":"陈一舟","user_type":1,"user_label":"",
                  "head_img":"{base}files/avatar/1003.png","title":"光合作用的暗反应为什么不需要光？",
                  "remark":"课本上说暗反应在叶绿体基质中进行，那它和光反应是什么关系？","image":"",
                  "like_num":9,"reply_num":2,"collect_num":6,"create_time":1717010000},
                 {"types":3,"id":201,"type":2,"user_id":1002,"user_name":"周子墨","user_type":3,"user_label":"中学生物教师",
                  "head_img":"{base}files/avatar/1002.png","title":"细胞生物学入门（全12讲）","course_label":"新课上架",
                  "thumb_image":"{base}files/course/201.png","price":"49.00","total_section":12,"total_time":360,
                  "course_apply_info_data":[86,"已报名"],"apply_size":86,"create_time":1716900000},
                 {"types":4,"id":501,"user_id":1001,"user_name":"林晓生","user_type":2,"user_label":"",
                  "head_img":"{base}files/avatar/1001.png","title":"减数分裂一图看懂","remark":"整理了减数第一次和第二次分裂的区别，附思维导图。",
                  "image":"{base}files/note/501.png","like_num":45,"comment_num":7,"collect_num":30,"create_time":1717020000},
                 {"types":5,"id":601,"user_id":1004,"user_name":"王若溪","user_type":3,"user_label":"生物竞赛教练",
                  "head_img":"{base}files/avatar/1004.png","title":"高中生物必修一知识点汇总",
                  "file_info":[{"id":1,"name":"必修一知识点.pdf","size":1048576,"type":"pdf"},
                               {"id":2,"name":"课后练习.docx","size":204800,"type":"docx"}],
                  "apply_info":[52,"人感兴趣"],"like_num":20,"collect_num":33,"price":"0.00","is_activity":0,
                  "create_time":1717030000}]
                """);

        // ---- course tab
        ANSWERS.put("v1/circle/circles_list", """
                [{"id":2,"name":"分子生物学","thumb":"{base}files/cate/2.png"},
                 {"id":3,"name":"遗传学","thumb":"{base}files/cate/3.png"},
                 {"id":4,"name":"生态学","thumb":"{base}files/cate/4.png"}]
                """);
        ANSWERS.put("v1/course/course_new_list", """
                [{"id":201,"type":2,"title":"细胞生物学入门（全12讲）","user_id":1002,"user_name":"周子墨","user_type":3,
                  "user_label":"中学生物教师","head_img":"{base}files/avatar/1002.png","thumb_image":"{base}files/course/201.png",
                  "course_label":"新课上架","price":"49.00","total_section":12,"total_time":360,"section_sum":12,
                  "sign_time":"2024-06-01 19:30","apply_info":[86,"人已报名"],"apply_size":86,"attention_status":0,
                  "cate_id":2,"cate_nam":"分子生物学","level_name":"入门"},
                 {"id":202,"type":1,"title":"遗传规律直播精讲","user_id":1004,"user_name":"王若溪","user_type":3,
                  "user_label":"生物竞赛教练","head_img":"{base}files/avatar/1004.png","thumb_image":"{base}files/course/202.png",
                  "course_label":"直播","price":"0.00","total_section":4,"total_time":0,"section_sum":4,
                  "sign_time":"2024-06-20 20:00","apply_info":[132,"人已报名"],"apply_size":132,"attention_status":1,
                  "cate_id":3,"cate_nam":"遗传学","level_name":"进阶"},
                 {"id":203,"type":3,"title":"生态学系列课","user_id":1002,"user_name":"周子墨","user_type":3,
                  "user_label":"中学生物教师","head_img":"{base}files/avatar/1002.png","thumb_image":"{base}files/course/203.png",
                  "course_label":"系列课","price":"99.00","total_section":3,"total_time":540,"section_sum":18,
                  "sign_time":"2024-05-15 10:00","apply_info":[41,"人已报名"],"apply_size":41,"attention_status":0,
                  "cate_id":4,"cate_nam":"生态学","level_name":"入门"}]
                """);

        // ---- video tab
        ANSWERS.put("v1/video/new_video_list", """
                {"count":3,"page":1,"pageSize":15,"list":[
                 {"id":301,"type":1,"user_id":1002,"user_name":"周子墨","user_type":3,"user_label":"中学生物教师",
                  "head_img":"{base}files/avatar/1002.png","cate_id":2,"cate_nam":"分子生物学","cate_name":"分子生物学",
                  "title":"显微镜下的草履虫","remark":"一滴池塘水里的世界","thumb_image":"{base}files/video/301.png",
                  "video_path":"{base}files/video/301.mp4","collection_num":40,"alike_status":0,"alike_num":128,
                  "comment_num":16,"share_num":5,"attention_status":0,"collect_status":0,"user_relation":"",
                  "create_time":1717000000,
                  "circle":{"id":11,"is_circle":1,"is_join":1,"join_num":860,"name":"高中生物竞赛","thumb":"{base}files/circle/11.png","works_num":214}},
                 {"id":302,"type":1,"user_id":1004,"user_name":"王若溪","user_type":3,"user_label":"生物竞赛教练",
                  "head_img":"{base}files/avatar/1004.png","cate_id":3,"cate_nam":"遗传学","cate_name":"遗传学",
                  "title":"三分钟看懂孟德尔豌豆实验","remark":"分离定律与自由组合定律","thumb_image":"{base}files/video/302.png",
                  "video_path":"{base}files/video/302.mp4","collection_num":75,"alike_status":1,"alike_num":302,
                  "comment_num":28,"share_num":12,"attention_status":1,"collect_status":1,"user_relation":"",
                  "create_time":1717100000,
                  "circle":{"id":12,"is_circle":1,"is_join":0,"join_num":540,"name":"考研生物","thumb":"{base}files/circle/12.png","works_num":96}},
                 {"id":303,"type":1,"user_id":1001,"user_name":"林晓生","user_type":2,"user_label":"",
                  "head_img":"{base}files/avatar/1001.png","cate_id":4,"cate_nam":"生态学","cate_name":"生态学",
                  "title":"湿地里的白鹭","remark":"周末观鸟记录","thumb_image":"{base}files/video/303.png",
                  "video_path":"{base}files/video/303.mp4","collection_num":8,"alike_status":0,"alike_num":36,
                  "comment_num":3,"share_num":1,"attention_status":0,"collect_status":0,"user_relation":"",
                  "create_time":1717200000,
                  "circle":{"id":13,"is_circle":1,"is_join":1,"join_num":320,"name":"野外观鸟","thumb":"{base}files/circle/13.png","works_num":58}}]}
                """);
    }

    private SampleData() {
    }

    /** Endpoint path to the "data" JSON of its answer, with "{base}" still in place. */
    public static Map<String, String> answers() {
        return Collections.unmodifiableMap(ANSWERS);
    }
}
