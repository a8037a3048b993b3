/*
 * Removes from list b, in place, every item whose toString text matches that of some non-null item
 * in a, and returns b; a null or empty a or b returns b untouched.
 */
package com.syremex.base.utils;

import java.util.ArrayList;
import java.util.List;

public class DataFix {

    public static <T> List<T> removeDuplication(List<T> a, List<T> b){
        if(a == null || a.isEmpty()){
            return b;
        }

        if(b == null || b.isEmpty()){
            return b;
        }

        List<T> sameList = null;

        for(T tb:b){
            if(tb == null){
                continue;
            }
            for(T ta:a){
                if(ta == null){
                    continue;
                }

                if(tb.toString().equals(ta.toString())){
                    if(sameList == null){
                        sameList = new ArrayList<>();
                    }
                    sameList.add(tb);
                    break;
                }
            }
        }

        // Matches are removed after the loop because removing from b while iterating it could
        // throw ConcurrentModificationException.
        if(sameList != null){
            for(T temp:sameList){
                b.remove(temp);
            }
        }

        return b;
    }

}
