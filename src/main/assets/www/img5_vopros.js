// The question's prompt in span.vopros (onload of a question page).
function setBegin5() {
  if (typeof textline5 != 'undefined' && textline5.length > 0) showVopros(textline5);
}
