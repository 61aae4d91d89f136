/*
 * Holds one person who can be @-mentioned in chat: profile fields are nullable strings that
 * default to empty, and key is the only mutable field. Natural ordering looks only at
 * nameCapitalize and pushes "#" after every other value, so two beans with the same capital
 * compare as 0 even when their other fields differ.
 */
package com.selrero.imui.bean

data class AtPersonBean(
    val id: String? = "", //用户id
    val name: String? = "", //用户名称
    val avatar: String? = "",
    val nameCapitalize: String? = "", //用户名称首字母大写
    val role: String? = "", //角色
    val gender: String? = "", //性别
    val age: String? = "", //年龄
    val hospital: String? = "", //医院
    val firstDepartment: String? = "", //一级科室
    val secondDepartment: String? = "", //二级科室
    val doctorTitle: String? = "", //医生角色职称
    var key: String = ""
):Comparable<AtPersonBean>{
    /**
     * Sorting by this order groups people by initial only; the order among people with the same
     * initial is decided by the sort used, not by this method.
     */
    override fun compareTo(other: AtPersonBean): Int {
        return compareNameCapitalize(other)
    }

    /**
     * 名字首字母对比，'#' 排在最后
     */
    private fun compareNameCapitalize(other: AtPersonBean):Int{
        // Branch order matters: equality is tested before "#", so "#" vs "#" gives 0. For example
        // "A" vs "#" reaches the third branch and gives -1, so "A" sorts first. A null capital
        // becomes "" in the last branch, so null vs "B" is negative and null sorts before letters
        // but still before "#".
        return when {
            //首字母相同
            this.nameCapitalize == other.nameCapitalize -> {
                0
            }
            //自己为 '#'
            this.nameCapitalize == "#" -> {
                1
            }
            //对方为 '#'
            other.nameCapitalize == "#" ->{
                -1
            }
            else -> {
                (this.nameCapitalize ?: "").compareTo(other.nameCapitalize ?: "")
            }
        }
    }

    override fun toString(): String {
        return "IMAtPersonBean(id=$id, name=$name, avatar=$avatar, name_capitalize=$nameCapitalize, role=$role, gender=$gender, age=$age, hospital=$hospital, firstDepartment=$firstDepartment, secondDepartment=$secondDepartment, doctorTitle=$doctorTitle, key=$key)"
    }
}
