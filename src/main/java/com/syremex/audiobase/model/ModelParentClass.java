package com.syremex.audiobase.model;

/**
 * 描述：model类父类
 */

/**
 * 因为后台很多类似的同结构返回，
 * 很多共用类不需要再一次创建
 * 以此方便管理和查找
 */
public class ModelParentClass {
}
