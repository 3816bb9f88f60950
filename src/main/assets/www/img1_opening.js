// The opening commentary of a topic's first page (onload).
function setBegin1() {
  showText('pech10', textline1);
  setHands(textline1);
  speakText(textline1);
  if (typeof textline5 != 'undefined') setBegin5();
}
