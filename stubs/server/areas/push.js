// Push side of calls: the callee's device acknowledges an incoming-call push (GET /api/voip/ack)
// and the caller is told that the callee's phone is ringing.
'use strict';

module.exports = (ctx) => {
    const { app, state, emitTo } = ctx;
    const acks = new Map(); // room id -> time of the callee's ack
    state.callAcks = acks;

    app.get('/api/voip/ack', (req, res) => {
        const roomId = req.query.roomId;
        if (!roomId) return res.json({ err: 1, msg: 'roomId required' });
        acks.set(String(roomId), Date.now());
        res.json({ err: 0, roomId: String(roomId) });
    });

    // Whether the callee's device acknowledged the push for a room, as the caller's server sees it.
    app.get('/voip/acks/:roomId', (req, res) => {
        res.json({ roomId: String(req.params.roomId), acked: acks.has(String(req.params.roomId)) });
    });
};
